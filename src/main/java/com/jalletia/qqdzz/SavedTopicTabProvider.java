/*
 * Builds the favourites pager page as a saved topic list view. load is called before the view is
 * returned, so stored topics are read each time createPage runs.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.util.PagerTabView;

class SavedTopicTabProvider implements PagerTabView.PageCreator {
	final TopicTypeActivity topicActivity;
	SavedTopicTabProvider(TopicTypeActivity topicActivity) {
		this.topicActivity = topicActivity;
	}
	
	@Override
	public View createPage() {
		SavedTopicListActivity.SavedListView savedListView = new SavedTopicListActivity.SavedListView(topicActivity);
		savedListView.load();
		return savedListView;
	}
}
