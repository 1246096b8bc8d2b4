/*
 * Gives the video type tab two type choices the first time its view is created, so the choices are
 * built once per view and not on later selections.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.MyTabHost;
import com.jalletia.util.TypeChoiceView;
import com.jalletia.video_topic.VideoTopicTypeView;

import java.util.ArrayList;

class VideoTypeTabListener implements MyTabHost.TabSelectListener
{
	final VideoTypeActivity activity;	
	VideoTypeTabListener(VideoTypeActivity activity)
	{
		this.activity = activity;
	}	
	/**
	 * Acts only when toCreate is true. v must be a VideoTopicTypeView, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void onTabSelected(View v, int position, boolean toCreate)
	{
		if(toCreate)
		{
			// Each item pairs the label shown to the user with the full keyword searched when it
			// is picked, and list order is display order.
			ArrayList<TypeChoiceView.TypeChoiceItem> items = new ArrayList<TypeChoiceView.TypeChoiceItem>();
			items.add(new TypeChoiceView.TypeChoiceItem("团队模式", "球球大作战 团队模式"));
			items.add(new TypeChoiceView.TypeChoiceItem("生存模式", "球球大作战 生存模式"));
			((VideoTopicTypeView)v).setTypeChoices(items);
		}
	}	
}
