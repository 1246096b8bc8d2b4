package com.jalletia.qqdzz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;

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
		SiteServer.start();
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		System.out.println("splash; ad SDK ids: " + AdSdk.appId + " " + Arrays.toString(AdSdk.placementIds));
		Screen.waitFor(() -> welcome.isFinishing());
		Intent next = shadowOf(welcome).getNextStartedActivity();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		View screen = main.getWindow().getDecorView();
		for (String tab : new String[] {"找朋友", "球球大作战周边", "玩友圈", "棒棒糖"}) {
			System.out.println(next.getComponent().getShortClassName() + " shows: " + Screen.texts(screen));
			Screen.click(screen, tab);
			Thread.sleep(500);
			Screen.idle();
		}
		System.out.println(next.getComponent().getShortClassName() + " shows: " + Screen.texts(screen));
	}
}
