/*
 * Keeps strings in one private preferences file named "settings", reached through the application
 * context.
 */
package com.jalletia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalletia.base.BaseApp;

public class SettingUtil {
	static SharedPreferences prefs() {
		return BaseApp.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	public static String getString(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	public static void putString(String key, String value) {
		// apply changes the in-memory values at once and writes to disk later, so a following
		// getString already sees the new value.
		prefs().edit().putString(key, value).apply();
	}
}
