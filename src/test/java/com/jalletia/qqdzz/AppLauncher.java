/*
 * Runs the whole app once under Robolectric and prints what the main screen shows under each tab.
 * It is read by hand and asserts nothing.
 */
package com.jalletia.qqdzz;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsdk.AdSdk;
import site.SiteServer;

/**
 * The start command (see README): starts the app under Robolectric with the site stand-in
 * answering, follows the splash screen to the main screen and prints what each tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void start() throws Exception {
		// Started first so the app's requests get answers.
		SiteServer.start();
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		System.out.println("splash; ad SDK ids: " + AdSdk.appId + " " + String.join(" ", AdSdk.placementIds));
		Intent next;
		// The splash starts the next activity only after its own work, so the main looper is
		// advanced until that intent appears.
		while ((next = Screen.next()) == null) {
			Screen.idle();
		}
		View screen = Screen.start(next);
		// The texts are printed before each click and once more after the last tab.
		for (String tab : new String[] {"找朋友", "球球大作战周边", "玩友圈", "棒棒糖"}) {
			System.out.println("MainActivity shows: " + Screen.texts(screen));
			Screen.click(screen, tab);
		}
		System.out.println("MainActivity shows: " + Screen.texts(screen));
	}
}
