/*
 * Creates the gameplay pager page from the activity's three mode tabs, each of which is a
 * link-driven list.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.PagerTabView;

class ModeTabProvider implements PagerTabView.PageCreator {
	final TopicTypeActivity topicActivity;
	ModeTabProvider(TopicTypeActivity topicActivity) {
		this.topicActivity = topicActivity;
	}
	
	@Override
	public View createPage() {
		return topicActivity.createModeUrlTabs(); 
	}
}
