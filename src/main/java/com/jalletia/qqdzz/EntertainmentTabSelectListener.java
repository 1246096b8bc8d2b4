/*
 * Fills the video list page under the entertainment tab from a fixed listing address when the tab
 * is created. Later selections, with toCreate false, leave the page as it is.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.qqdzz.topic.VideoPlayTopicList;
import com.jalletia.util.MyTabHost;

class EntertainmentTabSelectListener implements MyTabHost.TabSelectListener {
	final TopicTypeActivity topicActivity;
	EntertainmentTabSelectListener(TopicTypeActivity topicActivity) {
		this.topicActivity = topicActivity;
	}
	
	@Override
	public void onTabSelected(View pageView, int index, boolean toCreate) {
		if (toCreate) {
			((VideoPlayTopicList) pageView).loadUrl("http://www.gamedog.cn/games/qqdzz/yule.html");
		}
	}
	
}
