/*
 * Robolectric tests of the guide screen: its tabs load topics from the site server and page on, a
 * failed load shows a message, topics open and can be saved, and search builds a query.
 */
package com.jalletia.qqdzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.jalletia.qqdzz.topic.QywTopicList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class TopicTypeActivityTest {
	TopicTypeActivity topics;
	View screen;

	@Before
	public void openGuide() throws Exception {
		SiteServer.start();
		// The server starts before the activity so its first page load is answered.
		topics = Robolectric.buildActivity(TopicTypeActivity.class).setup().get();
		screen = topics.getWindow().getDecorView();
	}

	@Test
	public void eachPageListsItsTopicsAndPagesOn() throws Exception {
		// The first tab has loaded all its pages once its end text shows.
		Screen.waitFor(screen, "没有更多了");
		String[][] shown = {{"问答", "怎么分身"}, {"心得", "心得三"}, {"资讯", "往期资讯"}, {"教程", "个人模式视频一"},
				{"玩法", "个人模式玩法一"}, {"生存模式", "生存模式玩法二"}, {"娱乐", "漫画第一话"}, {"视频", "娱乐视频三"}};
		for (String[] tab : shown) {
			Screen.click(screen, tab[0]);
			Screen.waitFor(screen, tab[1]);
		}
		Screen.click(screen, "资讯");
		// the second item has no info; the first has both
		Screen.waitFor(screen, "12-02");
		Screen.waitFor(screen, "12-01 新模式上线");
		// The second news page is requested only once, even though the tab was opened twice.
		assertEquals(1, SiteServer.requests.stream().filter(r -> r.endsWith("/qqdzz/xinwen/list_2.html")).count());
	}

	@Test
	public void failedLoadLeavesMessage() throws Exception {
		QywTopicList list = new QywTopicList(topics);
		topics.setContentView(list);
		list.loadUrl("http://www.qieyou.com/missing/");
		// A path the server does not know makes the list show its failure text.
		Screen.waitFor(list, "加载失败");
	}

	@Test
	public void topicOpensAndIsSaved() throws Exception {
		Screen.click(screen, "吐球技巧");
		Intent topic = Screen.next();
		assertEquals("http://www.qieyou.com/qqdzz/a2.html", topic.getStringExtra("arg"));
		View page = Screen.start(topic);
		Screen.waitFor(page, "吐球喂给队友");
		Screen.click(page, "收藏");
		// The saved topic must then appear under the guide screen's 收藏 tab and open the same
		// activity.
		Screen.click(screen, "收藏");
		Screen.click(screen, "吐球技巧");
		assertEquals(topic.getComponent(), Screen.next().getComponent());
	}

	@Test
	public void searchOpensResultsForKeywordAndWords() throws Exception {
		Screen.click(screen, "搜索");
		// An empty search field starts nothing.
		assertNull(Screen.next());
		Screen.type(screen, "分身");
		Screen.click(screen, "搜索");
		Intent search = Screen.next();
		// The keyword is sent after the game's name and a space.
		assertEquals("球球大作战 分身", search.getStringExtra("arg"));
		Screen.click(Screen.start(search), "搜索结果一");
		assertEquals("http://www.qieyou.com/qqdzz/a1.html", Screen.next().getStringExtra("arg"));
	}
}
