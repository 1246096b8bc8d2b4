/*
 * Shows one topic, taking the title from the activity's title and the url from the string
 * argument. It puts a save button and a placeholder text in a scroll view. It then fetches and
 * parses the url in the background and replaces the placeholder with the text of the element that
 * contentSelector picks, or of the whole body when nothing matches. Subclasses only need to change
 * contentSelector to read another layout.
 */
package com.jalletia.topic.website;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.PageArgs;
import com.jalletia.title_container.InfoViewContainer;
import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.ResourceUtil;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * A topic's page: its text read from its url, and 收藏 to keep it among the saved topics.
 */
public class QYWTopicContentActivity extends MyPageActivity {
	public static void openTopic(Context context, String title, String url, Class<?> cls) {
		open(context, cls, title, url);
	}

	/**
	 * Where the topic's text stands on the site's pages.
	 */
	protected String contentSelector() {
		return "div.article";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String url = getStringArg();
		String title = getTitle().toString();
		InfoViewContainer container = new InfoViewContainer(this);
		Button save = new Button(this);
		save.setText("收藏");
		save.setOnClickListener(v -> {
			// getClass() gives the running subclass, so a saved topic reopens with the same
			// contentSelector it was shown with.
			SavedTopicListActivity.save(title, url, getClass());
			save.setText("已收藏");
			save.setEnabled(false);
		});
		container.addView(save);
		TextView text = container.addText("加载中...");
		ScrollView scroll = new ScrollView(this);
		scroll.addView(container);
		showContent(scroll, new PageArgs.PageArg(title, url));
		// HtmlParser fetches in its constructor, so the whole construction sits inside the
		// background task, off the main thread.
		ResourceUtil.background(() -> new HtmlParser(url).parse(), result -> {
			if (result instanceof Exception) {
				text.setText("加载失败，请检查网络");
				return;
			}
			Document doc = (Document) result;
			Element content = doc.selectFirst(contentSelector());
			// text() flattens the element to plain text, so markup and line breaks between blocks
			// are dropped.
			text.setText((content != null ? content : doc.body()).text());
		});
	}
}
