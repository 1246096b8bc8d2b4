/*
 * Robolectric tests of the main screen as reached from the splash: the release tabs, the debug tab
 * set, link submission, partner profiles, community posts and the ad packet page.
 */
package com.jalletia.qqdzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalletia.game_about.AdPacketMainActivity;
import com.jalletia.util.SettingUtil;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsdk.AdSdk;
import cloud.CloudStore;
import site.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
	View screen;

	/**
	 * Builds a fresh splash on each call, so a test can restart the app and see what was kept.
	 */
	void startApp() throws Exception {
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		// The splash must have set the ad SDK's app id by the time setup returns.
		assertEquals("YOUR_APP_ID", AdSdk.appId);
		Intent main = Screen.next();
		// The splash does not open the main activity at once. The loop then advances the looper
		// until it does.
		assertNull(main);
		while ((main = Screen.next()) == null) {
			Screen.idle();
		}
		screen = Screen.start(main);
	}

	String shown() {
		return String.join("|", Screen.texts(screen));
	}

	@Test
	public void splashOpensReleaseTabs() throws Exception {
		startApp();
		assertTrue(shown(), shown().endsWith("|棒棒糖|找朋友|球球大作战周边|玩友圈"));
	}

	@Test
	public void debugTabsOpenTheirPages() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// buildTabs(true) gives the debug tab set. Each pair is a tab label and a text its page
		// must show.
		main.setTabs(main.buildTabs(true));
		screen = main.getWindow().getDecorView();
		for (String[] tab : new String[][] {{"发现", "本地攻略"}, {"视频", "解说"}, {"球球大作战周边", "暂无推荐"}, {"玩友圈", "水区"}, {"攻略", "综合"}}) {
			Screen.click(screen, tab[0]);
			Screen.waitFor(screen, tab[1]);
		}
	}

	@Test
	public void linkIsRequiredThenSentToFiveSitesAndKept() throws Exception {
		SiteServer.start();
		startApp();
		// The first instruction line differs between the packet build and the normal one.
		Screen.waitFor(screen, AdPacketMainActivity.isPacketVersion() ? "1、把球球" : "1、进入球球");
		Screen.click(screen, "提交");
		Screen.waitFor(screen, "邀请链接不能为空");
		// An empty link is refused before anything is stored under click_url.
		assertEquals("", SettingUtil.getString("click_url", ""));
		// The ?, = and & in the link check that it is URL-encoded before it is sent.
		Screen.type(screen, "invite42?a=1&b=2");
		Screen.click(screen, "提交");
		Screen.waitFor(screen, "开始进行代点");
		Screen.waitFor(screen, "已为您完成代点");
		// Exactly five requests carry the encoded link: invite42?a=1&b=2 becomes
		// invite42%3Fa%3D1%26b%3D2.
		assertEquals(5, SiteServer.requests.stream().filter(r -> r.contains("invite42%3Fa%3D1%26b%3D2")).count());
		startApp();
		// After a restart, the stored link is shown again.
		Screen.waitFor(screen, "invite42");
	}

	@Test
	public void partnerProfilesByRegionAndTier() throws Exception {
		startApp();
		Screen.click(screen, "找朋友");
		Screen.click(screen, "欧洲区");
		Screen.click(screen, "玩家资料创建");
		Screen.click(screen, "保存");
		Screen.waitFor(screen, "用户名不能为空");
		// One name is saved twice, so the later profile must replace the earlier one and the first
		// rank must vanish.
		for (String[] profile : new String[][] {{"小明", "黄金", "黄金3星"}, {"小红", "王者", "王者1星"}, {"小明", "传说", "传说2星"}}) {
			Screen.click(screen, "玩家资料创建");
			Screen.type(screen, profile[0]);
			Screen.click(screen, profile[1]);
			Screen.click(screen, profile[2]);
			Screen.click(screen, "保存");
		}
		assertTrue(shown(), shown().contains("用户名：小红\n段位：王者1星\n城市：\n上线时间：每天晚上\n主玩模式：团战模式\n留言：|用户名：小明\n段位：传说2星"));
		assertTrue(shown(), !shown().contains("黄金3星"));
		// Profiles belong to a region, so another region does not show them.
		Screen.click(screen, "中国区");
		assertNull(Screen.find(screen, "用户名：小红"));
	}

	@Test
	public void communitySectionsListTheirPostsNewestFirst() throws Exception {
		// Both posts are stored directly in the cloud store, with the newer one second, so the
		// page must reorder them.
		CloudStore.save("posts", null, Map.of("section", "qqdzz", "author", "甲", "text", "旧帖", "time", "2026-12-01 08:00"));
		CloudStore.save("posts", null, Map.of("section", "qqdzz", "author", "乙", "text", "新帖", "time", "2026-12-02 08:00"));
		startApp();
		Screen.click(screen, "玩友圈");
		assertTrue(shown(), shown().contains("|乙  2026-12-02 08:00\n新帖|甲  2026-12-01 08:00\n旧帖|"));
		Screen.click(screen, "水区");
		// Another section shows its empty message instead of these posts.
		Screen.waitFor(screen, "还没有帖子");
	}

	@Test
	public void adPacketPageShowsWhatTheAdSdkGives() throws Exception {
		startApp();
		Screen.click(screen, "球球大作战周边");
		Screen.waitFor(screen, "暂无推荐");
		AdSdk.packets.add("周边礼包");
		startApp();
		Screen.click(screen, "球球大作战周边");
		// The shared packet list is cleared before waiting so it cannot reach other tests. The
		// page opened by the click already read it.
		AdSdk.packets.clear();
		Screen.waitFor(screen, "周边礼包");
	}
}
