/*
 * Lists the site's search hits for the query in a text-only topic list of one page. Each hit opens
 * in QYWTopicContentActivity.
 */
package com.jalletia.topic.website;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicListView;
import com.jalletia.topic.TopicSearchActivity;
import com.jalletia.util.HtmlParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.jsoup.nodes.Element;

/**
 * The site's search results for the query; tapping one opens it.
 */
public class QYWTopicSearchActivity extends TopicSearchActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TopicListView results = new TopicListView(this) {
			@Override
			public Object loadPage(String url, int p) {
				ArrayList<TopicItem> list = new ArrayList<>();
				// Runs on TopicListView's background thread. Each matching link becomes a topic,
				// with the link text as its title and its href made absolute.
				for (Element link : new HtmlParser(url).parse().select("div.p-list-con dt > a")) {
					TopicItem item = new TopicItem();
					item.title = link.text();
					item.url = link.absUrl("href");
					list.add(item);
				}
				// All hits come from this one request, so paging stops after it.
				setNoMorePages();
				return list;
			}

			@Override
			public void onTopicClick(AdapterView<?> parent, View view, int position, long id) {
				TopicItem item = (TopicItem) getTopicItem(position);
				QYWTopicContentActivity.openTopic(getContext(), item.title, item.url, QYWTopicContentActivity.class);
			}
		};
		results.setTextOnly(true);
		setContentView(results);
		setHeaderShown(true);
		// The query is percent-encoded as UTF-8, so spaces and non-ASCII characters survive in the
		// query string; "a b" becomes "a+b".
		results.loadUrl("http://www.qieyou.com/search/?q=" + URLEncoder.encode(getStringArg(), StandardCharsets.UTF_8));
	}
}
