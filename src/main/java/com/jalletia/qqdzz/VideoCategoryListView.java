/*
 * Category list of video collections. A click opens a video topic list screen, and the kind of url
 * stored on the clicked item decides which screen.
 */
package com.jalletia.qqdzz;

import android.content.Context;
import android.view.View;

import com.jalletia.util.IconTextListView;
import com.jalletia.video_topic.SKVideoTopicListActivity;
import com.jalletia.video_topic.VideoUrls;
import com.jalletia.video_topic.YKVideoTopicListActivity;

class VideoCategoryListView extends IconTextListView {
	final VideoTypeActivity videoActivity;
	VideoCategoryListView(VideoTypeActivity videoActivity, Context c) {
		super(c);
		this.videoActivity = videoActivity;
	}
	
	@Override
	public void onItemClick(View v, int pos, IconTextListView.Item item) {
		// Item data is cast to String, so every item placed in this list must carry its link as a
		// string.
		String url = (String) item.data;
		// Urls the check accepts open the SK list screen; every other url falls through to the YK
		// screen.
		if (VideoUrls.isSkVideo(url)) {
			SKVideoTopicListActivity.start(getContext(), item.title, url);
		} else {
			YKVideoTopicListActivity.start(getContext(), YKVideoTopicListActivity.class, item.title, url);
		}
	}
}
