/*
 * A null-aware emptiness check and a substring search between two markers.
 */
package com.jalletia.util;

public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * The text between the first open and the first close after it, or null when either is
	 * missing.
	 */
	public static String substringBetween(String s, String open, String close) {
		int start = s.indexOf(open);
		// The close is searched from the end of open: with "a[b]c", "[" and "]", start is 1, end
		// is 3 and the result is "b".
		int end = start < 0 ? -1 : s.indexOf(close, start + open.length());
		return end < 0 ? null : s.substring(start + open.length(), end);
	}
}
