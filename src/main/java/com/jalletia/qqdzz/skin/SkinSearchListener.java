/*
 * On submit, searches the skin grid for the text in the view's edit box.
 */
package com.jalletia.qqdzz.skin;

import com.jalletia.util.MyEditText;

class SkinSearchListener implements MyEditText.OnSubmitListener
{
	final SkinTypeActivity.SkinTypeView view;
	SkinSearchListener(SkinTypeActivity.SkinTypeView view)
	{
		this.view = view;
	}
	@Override
	public void onSubmit()
	{
		view.gridView.search(view.getEditText().getInputText());
	}
}
