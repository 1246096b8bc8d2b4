/*
 * Reuses the topic page unchanged except for the element its text is taken from.
 */
package com.jalletia.topic.website;

/**
 * A topic's page on the second site, whose text stands elsewhere.
 */
public class YXGTopicContentActivity extends QYWTopicContentActivity {
	@Override
	protected String contentSelector() {
		return "div.content";
	}
}
