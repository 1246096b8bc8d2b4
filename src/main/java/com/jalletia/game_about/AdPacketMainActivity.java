/*
 * Shows a list of packet names under a header titled from the args. addAdTab registers this page
 * as a main tab with null packets, so that tab reads its list from AdSdk.packets; buildArgs can
 * pass a fixed list instead.
 */
package com.jalletia.game_about;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.activity.maintab.MainTabList;
import com.jalletia.base.BaseApp;
import com.jalletia.util.R;
import com.jalletia.util.ResourceUtil;
import com.jalletia.util.TabIcons;

import java.util.ArrayList;

import adsdk.AdSdk;

/**
 * The ad packets page: the packets its args hold, or else those the ad SDK gives.
 */
public class AdPacketMainActivity extends MyMainSubActvity {
	/**
	 * Whether this is the build handed out in packets, which the app's settings say.
	 */
	public static boolean isPacketVersion() {
		// Needs BaseApp to have been created, since it reads resources through the stored context.
		return BaseApp.getContext().getResources().getBoolean(R.bool.packet_version);
	}

	/**
	 * The page's title: the game's name before the given name.
	 */
	public static String buildTitle(String name) {
		// Joins the two parts directly, with nothing between them.
		return ResourceUtil.getString(R.string.game_name) + name;
	}

	public static Bundle buildArgs(String title, ArrayList<String> packets) {
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putStringArrayList("packets", packets);
		return args;
	}

	public static void addAdTab(MainTabList tabs) {
		String title = buildTitle("周边");
		tabs.addTab(false, title, TabIcons.shop(BaseApp.getContext()), AdPacketMainActivity.class, buildArgs(title, null));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("title"));
		ArrayList<String> packets = getIntent().getStringArrayListExtra("packets");
		if (packets == null) {
			// Copied into a new list so the placeholder added below never changes AdSdk.packets.
			packets = new ArrayList<>(AdSdk.packets);
		}
		if (packets.isEmpty()) {
			// An empty list shows one placeholder row.
			packets.add("暂无推荐");
		}
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, packets));
		setContentView(list);
		setHeaderShown(true);
	}
}
