/*
 * Fetches and parses in the constructor, so building one blocks on the network and must happen off
 * the main thread. parse only returns the stored document.
 */
package com.jalletia.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Fetches a page when constructed: a GET, or a form post when params are given.
 */
public class HtmlParser {
	final Document doc;

	public HtmlParser(String url) {
		this(url, null);
	}

	public HtmlParser(String url, Map<String, String> params) {
		try {
			Connection conn = Jsoup.connect(url);
			doc = params == null ? conn.get() : conn.data(params).post();
		} catch (IOException e) {
			// Rethrown unchecked, so the constructor can be called inside lambdas that do not
			// declare IOException.
			throw new UncheckedIOException(e);
		}
	}

	public Document parse() {
		return doc;
	}
}
