/*
 * Wraps MyTabHost so each tab's page is built only when asked: TabList.addTab turns a PageCreator
 * into the callback MyTabHost takes, and setTabs opens the list at its first tab.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tabs whose pages are made by their creators the first time they are shown.
 */
public class PagerTabView extends MyTabHost {
	public interface PageCreator {
		View createPage();
	}

	public static class TabList extends MyTabHost.TabList {
		public Tab addTab(boolean isNew, String label, PageCreator creator) {
			return addTab(isNew, label, null, (page, index, toCreate) -> {
				// The created view goes into the page container only when toCreate is set. Calls
				// without it leave the page as it is.
				if (toCreate) {
					((ViewGroup) page).addView(creator.createPage());
				}
			});
		}
	}

	public PagerTabView(Context context, boolean tabsBelow) {
		super(context);
		this.tabsBelow = tabsBelow;
	}

	public void setTabs(TabList tabs) {
		setTabs(tabs, 0);
	}
}
