/*
 * Creates the overview pager page from the activity's news tabs: latest, video, experience and Q&A
 * lists.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.PagerTabView;

class TopicLatestTabProvider implements PagerTabView.PageCreator {
	final TopicTypeActivity topicActivity;
	TopicLatestTabProvider(TopicTypeActivity topicActivity) {
		this.topicActivity = topicActivity;
	}
	
	@Override
	public View createPage() {
		return topicActivity.createNewsTabs();
	}
}
