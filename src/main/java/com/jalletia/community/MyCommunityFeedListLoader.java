/*
 * Lists one section's posts as text rows, read from the cloud store in the constructor. Each row
 * shows author and time on its first line and the text below.
 */
package com.jalletia.community;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cloud.CloudStore;

/**
 * The posts the community service keeps under a key, newest first.
 */
public class MyCommunityFeedListLoader extends ListView {
	/**
	 * How a feed is found: FETCH reads the posts kept under its key.
	 */
	public enum FeedFindType {
		FETCH
	}

	public MyCommunityFeedListLoader(Context context, String key) {
		super(context);
		List<Map<String, String>> posts = CloudStore.query("posts", "section", key);
		// Compares the time values as strings, in descending order.
		posts.sort((a, b) -> b.get("time").compareTo(a.get("time")));
		ArrayList<String> rows = new ArrayList<>();
		for (Map<String, String> post : posts) {
			rows.add(post.get("author") + "  " + post.get("time") + "\n" + post.get("text"));
		}
		// An empty section shows a single placeholder row instead of a blank list.
		if (rows.isEmpty()) {
			rows.add("还没有帖子");
		}
		setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
	}
}
