/*
 * Generic tab listener that loads the url it was built with into its page when the tab is created.
 * The page must be the topic list type that addUrlTab pairs it with.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.qqdzz.topic.YxgTopicList;
import com.jalletia.util.MyTabHost;

class UrlTabSelectListener implements MyTabHost.TabSelectListener {
	final TopicTypeActivity topicActivity;
	private final String url;
	UrlTabSelectListener(TopicTypeActivity topicActivity, String url) {
		this.topicActivity = topicActivity;
		this.url = url;
	}
	
	@Override
	public void onTabSelected(View pageView, int index, boolean toCreate) {
		if (toCreate) {
			((YxgTopicList) pageView).loadUrl(url);
		}
	}
}
