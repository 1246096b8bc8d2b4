/*
 * Shows the given tabs as this group's content, in a PagerTabView with its bar at the bottom.
 */
package com.jalletia.activity;

import android.app.ActivityGroup;

import com.jalletia.activity.maintab.MainTabList;
import com.jalletia.util.PagerTabView;

/**
 * The main screen: a bottom tab bar, the selected tab's activity shown above it.
 */
public class MyMainTabActivity extends ActivityGroup {
	public void setTabs(MainTabList tabs) {
		// Must come before setTabs, because each tab's page builder starts its activity through
		// group.
		tabs.group = this;
		PagerTabView tabView = new PagerTabView(this, true);
		tabView.init();
		tabView.setTabs(tabs);
		setContentView(tabView);
	}
}
