/*
 * Builds search urls for the video search site and tells whether a given url belongs to it.
 */
package com.jalletia.video_topic;

import android.net.Uri;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class VideoUrls {
	/**
	 * Whether the url is on the video search site, whose pages list search results.
	 */
	public static boolean isSkVideo(String url) {
		String host = Uri.parse(url).getHost();
		// A null host, from a relative or malformed url, fails. The dot before the suffix stops a
		// host that merely ends in the same letters from matching.
		return host != null && (host.equals("soku.com") || host.endsWith(".soku.com"));
	}

	public static String search(String keyword) {
		// URLEncoder sends spaces as "+" and other bytes as percent escapes.
		return "http://www.soku.com/search_video/?q=" + URLEncoder.encode(keyword, StandardCharsets.UTF_8);
	}
}
