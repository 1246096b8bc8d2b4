package adsdk;

import java.util.ArrayList;

/**
 * Stand-in for the ad SDK, which is not to be had here: it keeps the ids the splash screen hands
 * it and serves no ad packets unless a test's own call adds some.
 */
public class AdSdk {
	public static String appId;
	public static String[] placementIds;
	public static final ArrayList<String> packets = new ArrayList<>();

	public static void init(String appId, String... placementIds) {
		AdSdk.appId = appId;
		AdSdk.placementIds = placementIds;
	}
}
