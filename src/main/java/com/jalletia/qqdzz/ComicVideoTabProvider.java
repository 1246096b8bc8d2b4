/*
 * Builds the entertainment pager page by asking the owning activity for its nested tab host, which
 * holds a comic tab and a video tab.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.PagerTabView;

class ComicVideoTabProvider implements PagerTabView.PageCreator {
	final TopicTypeActivity topicActivity;
	ComicVideoTabProvider(TopicTypeActivity topicActivity) {
		this.topicActivity = topicActivity;
	}
	
	@Override
	public View createPage() {
		return topicActivity.createComicVideoTabs(); 
	}
}
