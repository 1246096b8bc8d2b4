/*
 * Adds tabs whose page builder starts an activity through group's LocalActivityManager and returns
 * that window's decor view. group must be set before any page is built; MyMainTabActivity.setTabs
 * does this.
 */
package com.jalletia.activity.maintab;

import android.app.ActivityGroup;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.jalletia.util.PagerTabView;

/**
 * The main tabs: each one's page is its activity, started with its Bundle inside the group that
 * shows the tabs.
 */
public class MainTabList extends PagerTabView.TabList {
	public ActivityGroup group;

	public void addTab(boolean isNew, String label, Drawable icon, Class<?> cls, Bundle args) {
		addTab(isNew, label, () -> {
			Intent intent = new Intent(group, cls);
			if (args != null) {
				intent.putExtras(args);
			}
			// The tab label also serves as the activity's id in the manager.
			return group.getLocalActivityManager().startActivity(label, intent).getDecorView();
		}).icon = icon;
	}
}
