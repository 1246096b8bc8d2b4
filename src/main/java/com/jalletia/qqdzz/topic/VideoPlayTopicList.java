/*
 * Scrapes a paged list of video topics from ul.videoplay entries, each with an image, title and
 * link, and opens a tapped one in YXGTopicContentActivity. Cells get the default video list style.
 */
package com.jalletia.qqdzz.topic;

import android.content.Context;

import com.jalletia.topic.TopicListView;
import com.jalletia.topic.TopicListView.TopicItem;
import com.jalletia.topic.website.YXGTopicContentActivity;
import com.jalletia.util.HtmlParser;
import com.jalletia.video_topic.VideoTopicListView;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class VideoPlayTopicList extends VideoTopicListView
{
	String baseUrl, url;	
	public VideoPlayTopicList(Context context)
	{
		super(context);
	}
	
	@Override
	public void onTopicItemClick(int position, TopicItem item)
	{
		// The item is fetched again by position instead of using the passed argument.
		TopicItem listItem = (TopicItem) getTopicItem(position);
		YXGTopicContentActivity.openTopic(getContext(), listItem.title, listItem.url, 
				YXGTopicContentActivity.class);
	}
	@Override
	public void onBindItem(VideoTopicListItem videoListItem)
	{
		videoListItem.applyDefaultStyle();
	}

	@Override
	public Object loadPage(String url, int p)
	{
		// Page 0 records the start url and its base, and later calls fetch this.url as set by the
		// previous page.
		if(p == 0)
		{
			this.url = url;
			baseUrl = TopicListView.getBaseUrl(this.url);
		}
		ArrayList<TopicItem> list = new ArrayList<TopicItem>();
		TopicItem item;
		Document doc = new HtmlParser(this.url).parse();
		for(Element itemElement :doc.select("ul.videoplay > li"))
		{
			item = new TopicItem();
			list.add(item);
			item.image = TopicListView.findImage(itemElement);
			Element link = itemElement.select("a").first();
			item.title = link.text();
			item.url = link.attr("href");
		}
		Element next = doc.select("a:contains(下一页)").first();
		if(next!=null && next.hasAttr("href"))
		{
			// No separator is inserted here, so base B and href /p2.html give B/p2.html.
			this.url = String.format("%s%s", this.baseUrl, next.attr("href"));
		}
		else
		{
			setNoMorePages();
		}	
		return list;
	}
}
