/*
 * Auto-scrolling picture bar. Its items are parsed from the page at a given url, and a click on an
 * item opens a topic screen for that item's title and url.
 */
package com.jalletia.qqdzz;

import android.content.Context;

import com.jalletia.auto_scroll_vp.AutoScrollPicBar;
import com.jalletia.game_about.MyGameDataActivity;
import com.jalletia.topic.website.QYWTopicContentActivity;

import java.util.ArrayList;

class GameDataPicBar extends AutoScrollPicBar {

	final GameDataActivity gameDataActivity;
	
	GameDataPicBar(GameDataActivity gameDataActivity, Context context) {
		super(context);
		this.gameDataActivity = gameDataActivity;
	}

	@Override
	public void onItemClick(AutoScrollPicBar.PicItem item) {
		// The clicked item's own title and url go straight to the topic content screen, with
		// nothing looked up here.
		QYWTopicContentActivity.openTopic(getContext(),
				item.title, item.url, QYWTopicContentActivity.class);
	}

	@Override
	public ArrayList<AutoScrollPicBar.PicItem> loadItems(String url) throws Exception {
		ArrayList<AutoScrollPicBar.PicItem> r = new ArrayList<>();
		// Parsing fills r in place, with a fixed base address passed next to the requested url.
		// Any parse failure propagates as the declared exception instead of returning a partial
		// list.
		MyGameDataActivity.parsePicItems(url, "http://www.qieyou.com/qqdzz/", r);
		return r;
	}

}
