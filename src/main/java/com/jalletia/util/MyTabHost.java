/*
 * Calls must come in order: set tabsBelow, then init to create the strip and page frame, then
 * setTabs. setTabs adds a label and a page for each tab and selects one. select colors the labels,
 * shows only the chosen page, and calls that tab's listener. toCreate is true only on a tab's
 * first selection, so pages can be filled lazily.
 */
package com.jalletia.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A strip of tabs over a page area (under it when tabsBelow). Selecting a tab shows its page and
 * tells its listener, with toCreate set the first time.
 */
public class MyTabHost extends LinearLayout {
	public interface TabSelectListener {
		void onTabSelected(View page, int index, boolean toCreate);
	}

	public static class Tab {
		/**
		 * isNew puts the new mark at the right of the label. created records that the tab has
		 * already been selected once.
		 */
		boolean isNew, created;
		String label;
		public Drawable icon;
		View page;
		TabSelectListener listener;
	}

	public static class TabList {
		public final ArrayList<Tab> tabs = new ArrayList<>();

		public Tab addTab(boolean isNew, String label, View page, TabSelectListener listener) {
			Tab tab = new Tab();
			tab.isNew = isNew;
			tab.label = label;
			tab.page = page;
			tab.listener = listener;
			tabs.add(tab);
			return tab;
		}
	}

	boolean tabsBelow;
	LinearLayout strip;
	FrameLayout pages;
	/**
	 * The same list as the TabList given to setTabs. Child i of strip is the label for tab i.
	 */
	ArrayList<Tab> tabs;

	public MyTabHost(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public void init() {
		strip = new LinearLayout(getContext());
		pages = new FrameLayout(getContext());
		if (!tabsBelow) {
			addView(strip);
		}
		ResourceUtil.addFillView(this, pages);
		if (tabsBelow) {
			addView(strip);
		}
	}

	public void setTabs(TabList list, int selected) {
		tabs = list.tabs;
		// Loaded once and shared by every label marked new. The null theme means the drawable is
		// loaded without a theme.
		Drawable newMark = getResources().getDrawable(R.drawable.tab_new, null);
		for (int i = 0; i < tabs.size(); i++) {
			Tab tab = tabs.get(i);
			TextView label = new TextView(getContext());
			label.setText(tab.label);
			label.setGravity(Gravity.CENTER);
			label.setPadding(8, 16, 8, 16);
			label.setCompoundDrawablesWithIntrinsicBounds(null, tab.icon, tab.isNew ? newMark : null, null);
			// A copy for each iteration, so each label's lambda selects its own index.
			int index = i;
			label.setOnClickListener(v -> select(index));
			strip.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			// A tab without a page gets an empty frame, so select can always toggle a page's
			// visibility.
			if (tab.page == null) {
				tab.page = new FrameLayout(getContext());
			}
			pages.addView(tab.page);
		}
		select(selected);
	}

	public void select(int index) {
		for (int i = 0; i < tabs.size(); i++) {
			TextView label = (TextView) strip.getChildAt(i);
			label.setTextColor(i == index ? Color.WHITE : Color.DKGRAY);
			label.setBackgroundColor(i == index ? ResourceUtil.getColor(R.color.blue) : Color.WHITE);
			tabs.get(i).page.setVisibility(i == index ? VISIBLE : GONE);
		}
		Tab tab = tabs.get(index);
		// If tab 2 is selected twice, its listener sees toCreate true the first time and false
		// after that.
		boolean toCreate = !tab.created;
		tab.created = true;
		if (tab.listener != null) {
			tab.listener.onTabSelected(tab.page, index, toCreate);
		}
	}
}
