/*
 * On submit, searches the clothe grid for the text typed in the view's edit box.
 */
package com.jalletia.qqdzz.clothe;

import com.jalletia.util.MyEditText;

class ClotheSearchListener implements MyEditText.OnSubmitListener
{
	final ClotheTypeActivity.ClotheTypeView view;
	ClotheSearchListener(ClotheTypeActivity.ClotheTypeView view)
	{
		this.view = view;
	}
	@Override
	public void onSubmit()
	{
		view.gridView.search(view.getEditText().getInputText());
	}
}
