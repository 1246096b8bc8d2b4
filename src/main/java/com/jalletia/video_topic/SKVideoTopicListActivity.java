/*
 * Opens a page holding a SkVideoTopicView that loads the url passed as the page's argument. The
 * view turns each result page into TopicItems and remembers the next page's link in nextUrl, so
 * page p reads the link that page p-1 found and pages must load in order. Tapping a row hands its
 * url to the system viewer.
 */
package com.jalletia.video_topic;

import android.content.Context;
import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.ResourceUtil;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * A list of videos read from the url in the page's argument; tapping one opens its url.
 */
public class SKVideoTopicListActivity extends MyPageActivity {
	public static void start(Context context, String title, String url) {
		open(context, SKVideoTopicListActivity.class, title, url);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SkVideoTopicView list = new SkVideoTopicView(this);
		setContentView(list);
		setHeaderShown(true);
		// Loading starts only after the list is the content view and the header is set.
		list.loadUrl(getStringArg());
	}

	/**
	 * Videos of a page: each link with a picture is one; 下一页 leads on.
	 */
	public static class SkVideoTopicView extends VideoTopicListView {
		String nextUrl;

		public SkVideoTopicView(Context context) {
			super(context);
		}

		public void setKeyword(String keyword) {
			loadUrl(VideoUrls.search(keyword));
		}

		@Override
		public Object loadPage(String url, int p) {
			// Page 0 uses the url given. Later pages use the link that the previous page found.
			Document doc = new HtmlParser(p == 0 ? url : nextUrl).parse();
			ArrayList<TopicItem> list = new ArrayList<>();
			// Any anchor with an href and an image inside it counts as one video.
			for (Element link : doc.select("a[href]:has(img)")) {
				TopicItem item = new TopicItem();
				// The title attribute wins when it is set. An empty one falls back to the link's
				// text.
				item.title = link.attr("title").isEmpty() ? link.text() : link.attr("title");
				item.url = link.absUrl("href");
				item.image = TopicListView.findImage(link);
				list.add(item);
			}
			Element next = doc.selectFirst("a:contains(下一页)");
			if (next == null) {
				setNoMorePages();
			} else {
				// jsoup resolves the href against the document's base url. When no 下一页 link is
				// found, nextUrl keeps its old value.
				nextUrl = next.absUrl("href");
			}
			return list;
		}

		@Override
		public void onBindItem(VideoTopicListItem item) {
			item.applyDefaultStyle();
		}

		@Override
		public void onTopicItemClick(int position, TopicItem item) {
			ResourceUtil.openUrl(item.url);
		}
	}
}
