/*
 * Video category screen that gives the base video type activity three tabs, each a page view
 * paired with its listener, and the game name read from resources.
 */
package com.jalletia.qqdzz;

import com.jalletia.util.MyTabHost;
import com.jalletia.util.ResourceUtil;
import com.jalletia.video_topic.SKVideoTopicListActivity;
import com.jalletia.video_topic.SKVideoTypeActivity;
import com.jalletia.video_topic.VideoTopicTypeView;

/*
 * >> 视频分类
 */
public class VideoTypeActivity extends SKVideoTypeActivity {

	@Override
	public void addTabs(MyTabHost.TabList tabs) {
		// The commentary list view handles its own clicks, while VideoListTabSelectListener fills
		// it with entries.
		tabs.addTab(true, "解说", new VideoCategoryListView(this, this), new VideoListTabSelectListener(this));
		tabs.addTab(true, "模式", new VideoTopicTypeView(this), new VideoTypeTabListener(this));
		tabs.addTab(true, "测试服", new SKVideoTopicListActivity.SkVideoTopicView(this), new TestServerTabListener(this));
	}

	@Override
	public String getGameName() {
		return ResourceUtil.getString(R.string.game_name);
	}
}
