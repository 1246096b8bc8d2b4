/*
 * Points the experience list page at a fixed listing address when its tab is created, casting the
 * page view to the topic list type that createNewsTabs pairs it with.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.qqdzz.topic.LnewsTopicList;
import com.jalletia.util.MyTabHost;

class ExperienceTabSelectListener implements MyTabHost.TabSelectListener {
	final TopicTypeActivity topicActivity;
	ExperienceTabSelectListener(TopicTypeActivity topicActivity) {
		this.topicActivity = topicActivity;
	}
	
	@Override
	public void onTabSelected(View pageView, int index, boolean toCreate) {
		if (toCreate) {
			((LnewsTopicList) pageView).loadUrl("http://www.gamedog.cn/games/qqdzz/list_32667_1.html");
		}
	}
}
