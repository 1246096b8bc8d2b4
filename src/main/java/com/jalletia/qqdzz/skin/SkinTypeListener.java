/*
 * Turns a pick in the type row into a skin grid search on that type's value.
 */
package com.jalletia.qqdzz.skin;

import com.jalletia.util.TypeChoiceView;

class SkinTypeListener implements TypeChoiceView.OnChoiceListener
{
	final SkinTypeActivity.SkinTypeView view;
	SkinTypeListener(SkinTypeActivity.SkinTypeView view)
	{
		this.view = view;
	}
	@Override
	public void onChoice(TypeChoiceView.TypeChoiceItem item)
	{
		// The type's value is searched for; 全部 has "" and gives every skin.
		view.gridView.search(item.value);
	}
}
