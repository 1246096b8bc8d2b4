/*
 * Searches the clothe grid with the picked type item's value as the keyword.
 */
package com.jalletia.qqdzz.clothe;

import com.jalletia.util.TypeChoiceView;

class ClotheTypeListener implements TypeChoiceView.OnChoiceListener
{
	final ClotheTypeActivity.ClotheTypeView view;
	ClotheTypeListener(ClotheTypeActivity.ClotheTypeView view)
	{
		this.view = view;
	}
	@Override
	public void onChoice(TypeChoiceView.TypeChoiceItem item)
	{
		view.gridView.search(item.value);
	}
}
