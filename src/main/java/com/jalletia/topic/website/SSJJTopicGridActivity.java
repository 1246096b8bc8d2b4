/*
 * Holds a grid that fetches a page in the background and adds one titled topic for each link found
 * in the page's list.
 */
package com.jalletia.topic.website;

import android.content.Context;

import com.jalletia.grid_view.TopicIconTextGridView;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.ResourceUtil;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SSJJTopicGridActivity {
	/**
	 * The comic site's topics as a grid of titles.
	 */
	public static class TopicGrid extends TopicIconTextGridView {
		public TopicGrid(Context context) {
			super(context);
		}

		public void loadUrl(String url) {
			ResourceUtil.background(() -> new HtmlParser(url).parse().select("ul.mh-list a[href]"), result -> {
				// Only an Elements result is read; any other result adds nothing to the grid.
				if (result instanceof Elements) {
					for (Element link : (Elements) result) {
						// The link's title attribute is preferred, and when it is empty the link's
						// text is used instead.
						addTopic(link.attr("title").isEmpty() ? link.text() : link.attr("title"), link.absUrl("href"));
					}
				}
			});
		}
	}
}
