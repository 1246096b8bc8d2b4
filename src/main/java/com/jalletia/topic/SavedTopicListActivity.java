/*
 * Stores a topic's title and url together with the class name of the page that shows it, and lists
 * them back in a text-only topic list. Each time the list returns to view, it reloads the whole
 * table as a single page. It keeps a list of page class names alongside the items, so a tap
 * reopens the topic in the page it was saved from.
 */
package com.jalletia.topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

/**
 * The saved topics, kept in the app's database with the page that shows them.
 */
public class SavedTopicListActivity {
	public static void save(String title, String url, Class<?> page) {
		// getName stores the fully qualified class name, which is the form Class.forName needs
		// when the topic is reopened.
		MyDBManager.exec("insert or replace into saved_topic (url, title, page) values (?, ?, ?)", url, title, page.getName());
	}

	/**
	 * The saved topics, newest first, read again each time the list comes into view.
	 */
	public static class SavedListView extends TopicListView {
		/**
		 * Filled from the same rows as the returned items and in the same order, so an item's
		 * position also picks its page class here.
		 */
		final ArrayList<String> pages = new ArrayList<>();

		public SavedListView(Context context) {
			super(context);
			setTextOnly(true);
		}

		public void load() {
			loadUrl(null);
		}

		@Override
		public void onVisibilityAggregated(boolean isVisible) {
			super.onVisibilityAggregated(isVisible);
			// page > 0 means a first load has finished, so the first showing does not repeat a
			// load already started by load(). !loading skips the reload while one is still
			// running.
			if (isVisible && page > 0 && !loading) {
				load();
			}
		}

		@Override
		public Object loadPage(String url, int p) {
			ArrayList<TopicItem> list = new ArrayList<>();
			pages.clear();
			MyDBManager.query("select * from saved_topic order by rowid desc", null, c -> {
				TopicItem item = new TopicItem();
				item.title = MyDBManager.getString(c, "title");
				item.url = MyDBManager.getString(c, "url");
				list.add(item);
				pages.add(MyDBManager.getString(c, "page"));
			});
			// All rows are read at once, so this single page is also the last one, and scrolling
			// loads nothing more.
			setNoMorePages();
			return list;
		}

		@Override
		public void onTopicClick(AdapterView<?> parent, View view, int position, long id) {
			TopicItem item = items.get(position);
			try {
				MyPageActivity.open(getContext(), Class.forName(pages.get(position)), item.title, item.url);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
