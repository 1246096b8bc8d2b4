/*
 * On create, lets the subclass fill an SdkConfig, starts the ad SDK with its app id and placement
 * ids, then asks the subclass for preload entries. Subclasses call setNextActivity to schedule the
 * move to the next screen.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jalletia.activity.sdk.SdkConfig;
import com.jalletia.util.ResourceUtil;

import java.util.ArrayList;

import adsdk.AdSdk;

/**
 * The splash screen: hands the ad SDK its ids, then after a moment opens the class given to
 * setNextActivity and finishes.
 */
public abstract class MyWelcomeActivity extends Activity {
	static final int SPLASH_MILLIS = 1500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SdkConfig config = new SdkConfig();
		configureSdk(config);
		// Any field that configureSdk leaves unset reaches init as null.
		AdSdk.init(config.appId, config.placementIds);
		addPreloadEntries(new ArrayList<>());
	}

	protected abstract void addPreloadEntries(ArrayList<ResourceUtil.Entry> entries);

	protected abstract void configureSdk(SdkConfig config);

	protected void setNextActivity(Class<?> cls) {
		// After SPLASH_MILLIS (1500 ms), the next activity starts and this one finishes, both on
		// the main thread.
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			startActivity(new Intent(this, cls));
			finish();
		}, SPLASH_MILLIS);
	}
}
