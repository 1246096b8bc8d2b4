/*
 * Fills the commentary category list with a fixed set of video collections when its tab is
 * created. The page view must be an icon text list, which is how VideoTypeActivity pairs it.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.IconTextListView;
import com.jalletia.util.MyTabHost;

class VideoListTabSelectListener implements MyTabHost.TabSelectListener {
	final VideoTypeActivity videoActivity;
	VideoListTabSelectListener(VideoTypeActivity videoActivity) {
		this.videoActivity = videoActivity;
	}
	
	@Override
	public void onTabSelected(View pageView, int index, boolean toCreate) {
		if (toCreate) {
			// Seven entries, each made of a title, the shared login icon resource and a link
			// string. setItems then receives the whole list in one call, and VideoCategoryListView
			// casts each item's data to String when the item is clicked.
			IconTextListView.ItemList entries = new IconTextListView.ItemList();
			entries.add("企鹅族长", R.drawable.login, "http://list.youku.com/albumlist/show/id_26896692.html?spm=0.0.Drama.5~5~H3~A.7ldbYC");
			entries.add("零之启[新手教学]", R.drawable.login, "http://list.youku.com/albumlist/show?id=26466527&ascending=0.html");
			entries.add("零之启[精彩瞬间]", R.drawable.login, "http://list.youku.com/albumlist/show/id_27152974.html?spm=0.0.Drama.5~5~H3~A.ywme9W");
			entries.add("帕西之疯狂团队", R.drawable.login, "http://list.youku.com/albumlist/show?id=27016671&ascending=0.html");
			entries.add("帕西之日常生存", R.drawable.login, "http://list.youku.com/albumlist/show?id=27016694&ascending=0.html");
			entries.add("阿龙", R.drawable.login, "http://list.youku.com/albumlist/show?id=26921976&ascending=0.html");
			entries.add("小荷", R.drawable.login, "http://list.youku.com/albumlist/show?id=26451695&ascending=0.html");
			((IconTextListView) pageView).setItems(entries.items);
		}
	}
}
