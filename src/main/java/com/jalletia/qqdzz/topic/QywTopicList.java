/*
 * Scrapes a paged topic list with images from the div.p-list-con entries under the first
 * div.p-list and opens a tapped topic in QYWTopicContentActivity. Each loadPage call moves
 * this.url on to the next-page link.
 */
package com.jalletia.qqdzz.topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicListView;
import com.jalletia.topic.website.QYWTopicContentActivity;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class QywTopicList extends TopicListView
{
	String baseUrl, url;
	
	public QywTopicList(Context context)
	{
		super(context);
	}
	
	@Override
	public void onTopicClick(AdapterView<?> parent, View view, int position, long id)
	{
		TopicItem item = (TopicItem) getTopicItem(position);
		QYWTopicContentActivity.openTopic(
				getContext(), item.title, item.url, QYWTopicContentActivity.class);
	}

	@Override
	public Object loadPage(String url, int p)
	{
		// Only page 0 uses the argument, and later pages come from the link found on the previous
		// page.
		if(p == 0)
		{
			this.url = url;
			baseUrl = getBaseUrl(this.url);
		}
		Document doc = new HtmlParser(this.url).parse();
		Elements itemElements = 
				doc.select("div.p-list").first().select("div.p-list-con");
		int num = itemElements.size();
		
		ArrayList<TopicItem> list = new ArrayList<TopicItem>();
		TopicItem topicItem;
		for(int i = 0; i < num; i++)
		{
			topicItem = parseItem(itemElements.get(i));
			if(topicItem != null)
			{
				list.add(topicItem);
			}
		}
		Element next = doc.select("a:contains(下一页)").first();
		if(next!=null && next.hasAttr("href"))
		{
			// A slash joins base and href, so base B and href 2.html give B/2.html.
			this.url = baseUrl + "/" + next.attr("href");
		}
		else
		{
			setNoMorePages();
		}	
		return list;
	}	
	TopicItem parseItem(Element itemElement)
	{
		TopicItem item = new TopicItem();
		Element link = itemElement.select("dt > a").first();
		item.url = link.attr("href");
		item.title = link.text();
		item.image = TopicListView.findImage(itemElement);
		try
		{
			// time calls text() on the whole selection, which gives an empty string when nothing
			// matches. info calls first(), so a missing info element throws after time is already
			// set, and the item keeps its time but has no info.
			item.time = itemElement
					.select("dd.p-list-time").text();
			item.info = itemElement
					.select("dd.p-list-info").first().text();
		}
		catch(Exception e)
		{
			
		}
		return item;
	}
}
