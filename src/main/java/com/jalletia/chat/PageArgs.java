/*
 * Groups page argument types; PageArg pairs a fixed title with a fixed key.
 */
package com.jalletia.chat;

public class PageArgs {
	/**
	 * A page's title and the key its talk is kept under.
	 */
	public static class PageArg {
		public final String title, key;

		public PageArg(String title, String key) {
			this.title = title;
			this.key = key;
		}
	}
}
