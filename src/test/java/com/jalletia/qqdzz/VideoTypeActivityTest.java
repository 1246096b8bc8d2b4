/*
 * Robolectric tests of the video screen: the tab labels and first list, an album opening its
 * episode list and an episode its viewer intent, each search tab sending its own query, and which
 * urls count as search-site urls.
 */
package com.jalletia.qqdzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalletia.util.IconTextListView;
import com.jalletia.video_topic.SKVideoTopicListActivity;
import com.jalletia.video_topic.VideoUrls;
import com.jalletia.video_topic.YKVideoTopicListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class VideoTypeActivityTest {
	@Test
	public void commentatorsModesAndTestServerShowVideos() throws Exception {
		SiteServer.start();
		View screen = Robolectric.buildActivity(VideoTypeActivity.class).setup().get().getWindow().getDecorView();
		String shown = String.join("|", Screen.texts(screen));
		// Expects the title, then the three tab labels, then the first list's rows in order.
		assertTrue(shown, shown.startsWith("球球大作战视频|解说|模式|测试服|企鹅族长|零之启[新手教学]"));
		Screen.click(screen, "零之启[精彩瞬间]");
		Intent album = Screen.next();
		assertEquals(YKVideoTopicListActivity.class.getName(), album.getComponent().getClassName());
		Screen.click(Screen.start(album), "精彩瞬间第2集");
		// Episodes open through a view intent, so the url is the intent's data rather than an
		// extra.
		assertEquals("http://list.youku.com/v/精彩瞬间2", Screen.next().getDataString());
		// Each pair is a tab label and an encoded piece of the search query its list must request.
		for (String[] tab : new String[][] {{"模式", "q=%E7%90%83%E7%90%83%E5%A4%A7%E4%BD%9C%E6%88%98+%E5%9B%A2%E9%98%9F"}, {"生存模式", "+%E7%94%9F%E5%AD%98"}, {"测试服", "+%E6%B5%8B%E8%AF%95%E6%9C%8D"}}) {
			// Requests are counted before the click, so only those the click caused are checked.
			int sent = SiteServer.requests.size();
			Screen.click(screen, tab[0]);
			Screen.waitFor(screen, "搜索视频第1集");
			assertTrue(SiteServer.requests.stream().skip(sent).anyMatch(r -> r.contains(tab[1])));
		}
	}

	@Test
	public void searchSiteUrlsOpenTheSearchList() {
		assertTrue(VideoUrls.isSkVideo("http://www.soku.com/search_video/?q=x"));
		assertFalse(VideoUrls.isSkVideo("http://list.youku.com/albumlist/show?id=1"));
		// A host that only ends in the same letters must not count.
		assertFalse(VideoUrls.isSkVideo("http://notsoku.com/"));
		VideoTypeActivity videos = Robolectric.buildActivity(VideoTypeActivity.class).setup().get();
		IconTextListView.ItemList search = new IconTextListView.ItemList();
		search.add("搜索", 0, "http://www.soku.com/search_video/?q=x");
		// An item for the search site opens the SK list page rather than an album page.
		new VideoCategoryListView(videos, videos).onItemClick(null, 0, search.items.get(0));
		assertEquals(SKVideoTopicListActivity.class.getName(), Screen.next().getComponent().getClassName());
	}
}
