/*
 * Builds its page from an args Bundle. buildArgs starts it with a title, a find type and a section
 * list that already holds one section; addSection appends more; onCreate turns each section into a
 * tab. Each section is a String array of name, key, desc and icon in that order, and onCreate
 * reads it by index.
 */
package com.jalletia.community;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.PagerTabView;
import com.jalletia.util.ResourceUtil;
import com.jalletia.util.StringUtil;

import java.util.ArrayList;

/**
 * A community page: its sections as tabs, each the posts kept under the section's key.
 */
public class MyCommunityMainSubActivity extends MyMainSubActvity {
	/**
	 * Args for a page with the feed found by type under topic as its first section.
	 */
	public static Bundle buildArgs(String title, MyCommunityFeedListLoader.FeedFindType type, String topic) {
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putSerializable("type", type);
		// Must exist before addSection runs, because addSection casts this list and appends to it
		// in place.
		args.putSerializable("sections", new ArrayList<String[]>());
		addSection(args, "动态", topic, null, null);
		return args;
	}

	/**
	 * Adds a section; desc, when given, shows above its posts, and icon names the drawable on its
	 * tab.
	 */
	@SuppressWarnings("unchecked")
	public static void addSection(Bundle args, String name, String key, String desc, String icon) {
		((ArrayList<String[]>) args.getSerializable("sections")).add(new String[] {name, key, desc, icon});
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("title"));
		PagerTabView.TabList tabs = new PagerTabView.TabList();
		for (String[] section : (ArrayList<String[]>) getIntent().getSerializableExtra("sections")) {
			// The builder captures the section array; its posts are queried when PagerTabView
			// calls the builder.
			PagerTabView.Tab tab = tabs.addTab(false, section[0], () -> {
				LinearLayout page = new LinearLayout(this);
				page.setOrientation(LinearLayout.VERTICAL);
				if (!StringUtil.isEmpty(section[2])) {
					TextView desc = new TextView(this);
					desc.setText(section[2]);
					page.addView(desc);
				}
				ResourceUtil.addFillView(page, new MyCommunityFeedListLoader(this, section[1]));
				return page;
			});
			// An icon is looked up only when one is named; the section added by buildArgs passes
			// null and gets none.
			if (!StringUtil.isEmpty(section[3])) {
				tab.icon = getDrawable(ResourceUtil.getDrawableId(section[3]));
			}
		}
		PagerTabView tabView = new PagerTabView(this, false);
		tabView.init();
		tabView.setTabs(tabs);
		setContentView(tabView);
		// Called after setContentView, which is what creates the header it shows.
		setHeaderShown(true);
	}
}
