/*
 * Puts every video type in a single row above a SkVideoTopicView. Choosing a type runs a search
 * with that type's value.
 */
package com.jalletia.video_topic;

import android.content.Context;

import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeChoiceView;

import java.util.List;

/**
 * Video types over the search results for the chosen type's value.
 */
public class VideoTopicTypeView extends TypeChoiceContainer {
	final SKVideoTopicListActivity.SkVideoTopicView results;

	public VideoTopicTypeView(Context context) {
		super(context);
		results = new SKVideoTopicListActivity.SkVideoTopicView(context);
		setContent(results);
	}

	public void setTypeChoices(List<TypeChoiceView.TypeChoiceItem> items) {
		// Choice 0 is selected at once, so the first type's search starts as soon as the choices
		// are set. An empty list has no choice 0.
		setChoices(0, items, items.size(), item -> results.setKeyword(item.value));
	}
}
