/*
 * Scrapes a paged, text-only topic list from li entries under the first ul.lnewslit and opens a
 * tapped topic in YXGTopicContentActivity. Each loadPage call moves this.url on to the next-page
 * link.
 */
package com.jalletia.qqdzz.topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicListView;
import com.jalletia.topic.website.YXGTopicContentActivity;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class LnewsTopicList extends TopicListView
{
	String baseUrl, url;	
	public LnewsTopicList(Context context)
	{
		super(context);
		setTextOnly(true);
	}
	
	@Override
	public void onTopicClick(AdapterView<?> parent, View view, int position, long id)
	{
		TopicItem item = (TopicItem) getTopicItem(position);
		YXGTopicContentActivity.openTopic(getContext(), item.title, item.url, 
				YXGTopicContentActivity.class);
	}

	@Override
	public Object loadPage(String url, int p)
	{
		// Only page 0 takes the passed url, and later calls fetch this.url as set by the previous
		// page, so pages must load in order.
		if(p == 0)
		{
			this.url = url;
			baseUrl = getBaseUrl(this.url);
		}
		Document doc = new HtmlParser(this.url).parse();
		Elements itemElements = 
				doc.select("ul.lnewslit").first().select("li");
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
			// A slash joins base and href, so base B with href list_2.html gives B/list_2.html.
			// With no such link, paging stops.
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
		Element link = itemElement.select("a").first();
		item.url = link.attr("href");
		item.title = link.text();
		// The time span is optional. If it is absent, first() yields null, the exception is
		// swallowed, and the item keeps its title and url.
		try
		{
			item.time = itemElement
					.select("span").first().text();
		}
		catch(Exception e)
		{
			
		}
		return item;
	}	
}
