package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.MyTabHost;
import com.jalletia.video_topic.SKVideoTopicListActivity;

class TestServerTabListener implements MyTabHost.TabSelectListener
{
	final VideoTypeActivity activity;	
	TestServerTabListener(VideoTypeActivity activity)
	{
		this.activity = activity;
	}	
	/**
	 * Acts only when toCreate is true. v must be an SkVideoTopicView, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void onTabSelected(View v, int position, boolean toCreate)
	{
		if(toCreate)
		{
			((SKVideoTopicListActivity.SkVideoTopicView)v).setKeyword("球球大作战 测试服");
		}
	}
}
