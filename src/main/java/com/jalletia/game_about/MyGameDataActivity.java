/*
 * Supplies picture items for a pic bar by parsing a page's HTML; parsePicItems appends one item
 * per matched link to the caller's list.
 */
package com.jalletia.game_about;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.auto_scroll_vp.AutoScrollPicBar;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.HtmlParser;

import java.net.URI;
import java.util.ArrayList;

import org.jsoup.nodes.Element;

/**
 * A page about the game, with the pictures of the site's front page.
 */
public class MyGameDataActivity extends MyMainSubActvity {
	/**
	 * Adds the front page's pictures (the links of div.focus, each with its picture and title) to
	 * out, their links resolved against base.
	 */
	public static void parsePicItems(String url, String base, ArrayList<AutoScrollPicBar.PicItem> out) {
		for (Element link : new HtmlParser(url).parse().select("div.focus a[href]")) {
			AutoScrollPicBar.PicItem item = new AutoScrollPicBar.PicItem();
			item.title = link.attr("title");
			// Relative hrefs are resolved against base, so an href such as x.html lands under
			// base's directory when base ends with a slash.
			item.url = URI.create(base).resolve(link.attr("href")).toString();
			item.image = TopicListView.findImage(link);
			out.add(item);
		}
	}
}
