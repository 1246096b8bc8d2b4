package com.jalletia.qqdzz.topic;

import android.content.Context;
import android.view.Gravity;

import com.jalletia.grid_view.IconTextGridView;
import com.jalletia.grid_view.TopicIconTextGridView;
import com.jalletia.util.R;
import com.jalletia.util.ResourceUtil;

class LocalTopicGridView extends TopicIconTextGridView
{
	final LocalTopicListActivity activity;
	LocalTopicGridView(LocalTopicListActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
	}
	@Override
	public void setupItem(IconTextGridView.ItemInfo itemInfo)
	{
		// Super runs first so that the left/center alignment, the font_blue colour and the sp16
		// size replace its defaults. R here is com.jalletia.util.R, not the app's R.
		super.setupItem(itemInfo);	
		itemInfo.getTextView().setGravity(Gravity.LEFT  | Gravity.CENTER_VERTICAL);
		itemInfo.getTextView().setFontColor(ResourceUtil.getColor(R.color.font_blue));
		itemInfo.getTextView().setFontSize(ResourceUtil.getDimen(R.dimen.sp16));
	}
}
