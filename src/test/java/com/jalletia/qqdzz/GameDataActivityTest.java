/*
 * Robolectric tests that drive the game data screen by tapping texts and checking what each
 * started activity shows.
 */
package com.jalletia.qqdzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class GameDataActivityTest {
	/**
	 * JUnit makes a new instance for each test, so every test starts from a fresh
	 * GameDataActivity.
	 */
	View screen = Robolectric.buildActivity(GameDataActivity.class).setup().get().getWindow().getDecorView();

	/**
	 * Clicks the text, starts the activity that the click launched, makes it the current screen
	 * and returns its joined texts.
	 */
	String open(String text) throws Exception {
		Screen.click(screen, text);
		screen = Screen.start(Screen.next());
		return shown();
	}

	String shown() {
		return String.join("|", Screen.texts(screen));
	}

	@Test
	public void pictureBarTurnsAndOpensTopic() throws Exception {
		SiteServer.start();
		Screen.waitFor(screen, "新手入门");
		open("吐球技巧");
		Screen.waitFor(screen, "吐球喂给队友");
	}

	@Test
	public void skinsByTypeAndSearchThenPagerAndInfo() throws Exception {
		// After the screen's other texts come the type choices, then every skin.
		assertTrue(open("皮肤").endsWith("|全部|头环|头像框|残影|蓝莓孢子|火花孢子|月影光环|极光光环|加油关键词|胜利关键词|花冠头环|星辰头环|金色头像框|冰晶头像框|流星残影|彩虹残影"));
		Screen.click(screen, "光环");
		// Choosing a type leaves only that type's skins after the choice row's last label.
		assertTrue(shown().endsWith("|残影|月影光环|极光光环"));
		Screen.type(screen, "LM");
		Screen.click(screen, "搜索");
		assertTrue(shown().endsWith("|残影|蓝莓孢子"));
		Screen.click(screen, "全部");
		// The picture counter reads 2/12: the chosen skin is the second of twelve images.
		assertTrue(open("火花孢子").contains("2/12"));
		Screen.click(screen, "下一张");
		// After 下一张, the info page follows the picture now shown, not the one that was tapped.
		assertEquals("月影光环|皮肤信息|类型|光环|简介|月光环绕球身|获取方法|商城购买", open("皮肤信息"));
		// Starting the info page straight from an intent, with the skin name as arg, gives the
		// same page without going through the pictures.
		screen = Screen.start(new Intent(screen.getContext(), com.jalletia.qqdzz.skin.SkinInfoActivity.class).putExtra("arg", "火花孢子"));
		assertEquals("火花孢子|皮肤信息|类型|孢子|获取方法|活动获得", shown());
	}

	@Test
	public void clothesByTypeAndSearch() throws Exception {
		assertTrue(open("圣衣").endsWith("|全部|远古战甲|远古披风|超凡战甲|超凡披风"));
		Screen.click(screen, "超凡圣衣");
		assertTrue(shown().endsWith("|全部|超凡战甲|超凡披风"));
		Screen.type(screen, "ygp");
		Screen.click(screen, "搜索");
		assertTrue(shown().endsWith("|全部|远古披风"));
		assertTrue(open("远古披风").contains("1/1"));
	}

	@Test
	public void localTopicsOpen() throws Exception {
		open("本地攻略");
		Screen.click(screen, "吐球技巧");
		// The topic's address travels as the arg extra of the started intent.
		assertEquals("http://www.qieyou.com/qqdzz/a2.html", Screen.next().getStringExtra("arg"));
	}
}
