/*
 * Builds the find page: a picture bar loaded from the site's front page, above a list of entries
 * that each open an activity class.
 */
package com.jalletia.qqdzz;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.jalletia.game_about.MyGameDataActivity;
import com.jalletia.util.IconTextListView;
import com.jalletia.util.ResourceUtil;

/*
 * >> 发现
 */
public class GameDataActivity extends MyGameDataActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameDataPicBar picBar = new GameDataPicBar(this, this);
		picBar.loadUrl("http://www.qieyou.com/qqdzz/");
		IconTextListView.ItemList entries = new IconTextListView.ItemList();
		// The third argument of each entry is the class GameDataEntryListView starts when the
		// entry is tapped.
		entries.add("皮肤", R.drawable.star_blue, com.jalletia.qqdzz.skin.SkinTypeActivity.class);
		entries.add("圣衣", R.drawable.star_blue, com.jalletia.qqdzz.clothe.ClotheTypeActivity.class);
		entries.add("本地攻略", R.drawable.fire, com.jalletia.qqdzz.topic.LocalTopicListActivity.class);
		GameDataEntryListView entryList = new GameDataEntryListView(this);
		entryList.setItems(entries.items);
		LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		// The bar is fixed at twice the dp80 dimension tall; the entry list fills the rest of the
		// height.
		content.addView(picBar, LinearLayout.LayoutParams.MATCH_PARENT, ResourceUtil.getDimen(R.dimen.dp80) * 2);
		ResourceUtil.addFillView(content, entryList);
		setContentView(content);
	}
}
