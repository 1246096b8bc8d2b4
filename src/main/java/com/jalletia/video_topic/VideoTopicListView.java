/*
 * A TopicListView whose rows are VideoTopicListItem views: getItemView binds the topic and then
 * lets onBindItem restyle the row. List taps reach onTopicItemClick as a position and a TopicItem.
 */
package com.jalletia.video_topic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.topic.TopicListView;
import com.jalletia.util.R;

/**
 * Topics shown as videos; onBindItem styles each row.
 */
public abstract class VideoTopicListView extends TopicListView {
	public static class VideoTopicListItem extends LinearLayout {
		public VideoTopicListItem(Context context) {
			super(context);
			// Inflates topic_item into this layout itself, so the icon and title views are its
			// children.
			inflate(context, R.layout.topic_item, this);
		}

		/**
		 * A wide picture and a title of at most two lines.
		 */
		public void applyDefaultStyle() {
			ViewGroup.LayoutParams params = findViewById(R.id.icon).getLayoutParams();
			float dp = getResources().getDisplayMetrics().density;
			// Sizes are in dp: at density 2 the picture is 240 by 136 pixels.
			params.width = (int) (120 * dp);
			params.height = (int) (68 * dp);
			((TextView) findViewById(R.id.title)).setMaxLines(2);
		}
	}

	public VideoTopicListView(Context context) {
		super(context);
	}

	public abstract void onBindItem(VideoTopicListItem item);

	public abstract void onTopicItemClick(int position, TopicItem item);

	@Override
	public void onTopicClick(AdapterView<?> parent, View view, int position, long id) {
		onTopicItemClick(position, (TopicItem) getTopicItem(position));
	}

	@Override
	public View getItemView(TopicItem item, View convertView) {
		// Recycled rows are cast, so every row this list hands out must be a VideoTopicListItem.
		VideoTopicListItem row = convertView != null ? (VideoTopicListItem) convertView : new VideoTopicListItem(getContext());
		bind(row, item);
		// Styling runs after bind, so bind does not overwrite what onBindItem sets.
		onBindItem(row);
		return row;
	}
}
