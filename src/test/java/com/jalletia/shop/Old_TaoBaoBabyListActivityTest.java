/*
 * Drives the shop activity through Robolectric in one test. It checks the shop notice text and
 * that the QQ button puts a number on the clipboard. It checks that the shop button gives a web
 * address until a package named com.taobao.taobao is installed, and a component in that app
 * afterwards. It then hands HTML straight to the list loader's JavaScript interface and checks the
 * goods shown, an item click and the log line that the click writes.
 */
package com.jalletia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

import com.jalletia.qqdzz.Screen;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Old_TaoBaoBabyListActivityTest {
	@Test
	public void noticeButtonsAndGoodsFromThePage() throws Exception {
		Old_TaoBaoBabyListActivity shop = Robolectric.buildActivity(Old_TaoBaoBabyListActivity.class).setup().get();
		View screen = shop.getWindow().getDecorView();
		assertNotNull(Screen.find(screen, "软件官方淘宝店"));
		Screen.click(screen, "客服QQ");
		ClipboardManager clipboard = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("100000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		Screen.click(screen, "进入官方店铺");
		// Until a package named com.taobao.taobao is known to the package manager, the shop button
		// yields an intent whose data is the shop's web address.
		assertEquals("https://shop123456.taobao.com", Screen.next().getDataString());
		PackageInfo shopApp = new PackageInfo();
		shopApp.packageName = "com.taobao.taobao";
		// Installing the package in the shadow package manager is what turns the next click into
		// an intent naming that app's shop page class.
		shadowOf(shop.getPackageManager()).installPackage(shopApp);
		Screen.click(screen, "进入官方店铺");
		assertEquals("com.taobao.tao.shop.ShopHomePageActivity", Screen.next().getComponent().getClassName());

		UrlWebViewListLoader loader = (UrlWebViewListLoader) Screen.find(screen, v -> v instanceof UrlWebViewListLoader);
		assertEquals("http://shop123456.example/?shop_id=123456#list", shadowOf(loader.webView).getLastLoadedUrl());
		// onPage is called directly with HTML strings, so no page script has to run in the
		// WebView.
		UrlWebViewListLoader.PageReceiver receiver = (UrlWebViewListLoader.PageReceiver) shadowOf(loader.webView).getJavascriptInterface("loader");
		receiver.onPage("<p>still loading</p>");
		receiver.onPage(Files.readString(Path.of("stubs/pages/shop123456.example/index.html")));
		// Neither this page nor the first one adds any visible item: the expected text runs from
		// the file's goods straight to 贴纸.
		receiver.onPage("<meta charset=\"utf-8\">");
		receiver.onPage("<meta charset=\"utf-8\"><ul class=\"goods-list-items\"><li><a><h3>贴纸</h3></a></li></ul>");
		// The expected text ends with 没有更多了 after the last item, and this empty goods-list-items
		// page is the last one fed.
		receiver.onPage("<meta charset=\"utf-8\"><ul class=\"goods-list-items\"></ul>");
		Screen.idle();
		String shown = String.join("|", Screen.texts(screen));
		// The shown texts are joined with | and passed as the message, so a failure prints the
		// whole screen; 卡通抱枕 is expected with two prices, 39.00 and 59.00.
		assertTrue(shown, shown.contains("球球大作战手办|99.00|月销30|卡通抱枕|39.00|59.00|月销12|贴纸|没有更多了"));
		Screen.click(screen, "卡通抱枕");
		assertEquals("http://item.example/1", Screen.next().getDataString());
		assertTrue(ShadowLog.getLogsForTag("jalletia").stream().anyMatch(log -> log.msg.contains("taobao=卡通抱枕")));
	}
}
