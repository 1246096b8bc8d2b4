/*
 * Loads the latest strategy listing into its topic list page when the tab is created;
 * createNewsTabs pairs it with a matching topic list view.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.qqdzz.topic.QywTopicList;
import com.jalletia.util.MyTabHost;

class StrategyTabSelectListener implements MyTabHost.TabSelectListener {
	final TopicTypeActivity topicActivity;
	StrategyTabSelectListener(TopicTypeActivity topicActivity) {
		this.topicActivity = topicActivity;
	}
	
	@Override
	public void onTabSelected(View pageView, int index, boolean toCreate) {
		if (toCreate) {
			((QywTopicList) pageView).loadUrl("http://www.qieyou.com/qqdzz/gonglve/");
		}
	}
}
