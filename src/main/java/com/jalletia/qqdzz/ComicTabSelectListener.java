/*
 * Loads the comic grid page the first time its tab is created. It casts the page view to a topic
 * grid and points it at a fixed listing address, so the view paired with this listener must be
 * that grid type.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.topic.website.SSJJTopicGridActivity;
import com.jalletia.util.MyTabHost;

class ComicTabSelectListener implements MyTabHost.TabSelectListener {
	final TopicTypeActivity topicActivity;
	ComicTabSelectListener(TopicTypeActivity topicActivity) {
		this.topicActivity = topicActivity;
	}
	
	@Override
	public void onTabSelected(View pageView, int index, boolean toCreate) {
		if (toCreate) {
			((SSJJTopicGridActivity.TopicGrid) pageView).loadUrl("http://news.4399.com/qqdzz/manhua/");
		}
	}
}
