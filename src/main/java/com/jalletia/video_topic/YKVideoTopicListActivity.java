/*
 * Reuses the SK list page as it is. start lets the caller name which activity class opens.
 */
package com.jalletia.video_topic;

import android.content.Context;

/**
 * An album's videos.
 */
public class YKVideoTopicListActivity extends SKVideoTopicListActivity {
	public static void start(Context context, Class<?> cls, String title, String url) {
		open(context, cls, title, url);
	}
}
