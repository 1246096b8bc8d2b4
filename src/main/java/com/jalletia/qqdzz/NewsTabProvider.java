/*
 * Builds the news pager page directly as a new topic list and starts it loading a fixed news
 * listing before returning it.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.qqdzz.topic.QywTopicList;
import com.jalletia.util.PagerTabView;

class NewsTabProvider implements PagerTabView.PageCreator {
	final TopicTypeActivity topicActivity;
	NewsTabProvider(TopicTypeActivity topicActivity) {
		this.topicActivity = topicActivity;
	}
	
	@Override
	public View createPage() {
		QywTopicList qywList = new QywTopicList(topicActivity);
		qywList.loadUrl("http://www.qieyou.com/qqdzz/xinwen/");
		return qywList;
	}
}
