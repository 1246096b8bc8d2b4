/*
 * Creates the tutorial pager page by asking the activity for its mode tabs: two video list tabs
 * plus one link list tab.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.PagerTabView;

class ModeDetailTabProvider implements PagerTabView.PageCreator {
	final TopicTypeActivity topicActivity;
	ModeDetailTabProvider(TopicTypeActivity topicActivity) {
		this.topicActivity = topicActivity;
	}
	
	@Override
	public View createPage() {
		return topicActivity.createModeTabs(); 
	}
}
