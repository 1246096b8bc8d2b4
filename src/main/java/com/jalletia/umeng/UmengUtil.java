/*
 * Answers every setting with the caller's default and writes each event's id and parameters to the
 * log. Callers therefore always get a value back.
 */
package com.jalletia.umeng;

import android.content.Context;

import com.jalletia.util.ResourceUtil;

import java.util.Map;

/**
 * Analytics: the online settings, which this build leaves at their defaults, and events, which it
 * writes to the log.
 */
public class UmengUtil {
	public static String getConfigParam(String key, String defValue) {
		return defValue;
	}

	public static void onEvent(Context context, String eventId, Map<String, String> params) {
		ResourceUtil.log("event " + eventId + " " + params);
	}
}
