/*
 * Stores each topic's url as the item's data with no icon. On tap, hands the title and url to
 * QYWTopicContentActivity.openTopic.
 */
package com.jalletia.grid_view;

import android.content.Context;

import com.jalletia.topic.website.QYWTopicContentActivity;

/**
 * A grid of topics, each titled; tapping one opens it.
 */
public class TopicIconTextGridView extends IconTextGridView {
	public TopicIconTextGridView(Context context) {
		super(context);
	}

	public void addTopic(String title, String url) {
		addItem(title, 0, url);
	}

	@Override
	public void onItemClick(ItemInfo item) {
		// The cast relies on items having been added through addTopic.
		QYWTopicContentActivity.openTopic(getContext(), item.title, (String) item.data, QYWTopicContentActivity.class);
	}
}
