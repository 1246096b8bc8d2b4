/*
 * Base for a game's video screen: the subclass fills a TabList, a MyTabHost shows it under the
 * header, and the first tab opens.
 */
package com.jalletia.video_topic;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.MyTabHost;

/**
 * The video page: the tabs addTabs gives, titled with the game's name.
 */
public abstract class SKVideoTypeActivity extends MyMainSubActvity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyTabHost.TabList tabs = new MyTabHost.TabList();
		// The tabs are gathered before the host exists. setTabs, which shows them, runs only after
		// init and setContentView.
		addTabs(tabs);
		MyTabHost tabHost = new MyTabHost(this);
		tabHost.init();
		setTitle(getGameName() + "视频");
		setContentView(tabHost);
		setHeaderShown(true);
		tabHost.setTabs(tabs, 0);
	}

	public abstract void addTabs(MyTabHost.TabList tabs);

	public abstract String getGameName();
}
