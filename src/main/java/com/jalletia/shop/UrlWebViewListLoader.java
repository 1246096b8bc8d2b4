/*
 * Fills a list from pages rendered in a WebView that is never shown. loadUrl sets the footer and
 * starts the load. When a page finishes, the WebViewClient runs script that passes the page's HTML
 * to PageReceiver. PageReceiver posts it to the main thread, where addPage hands it to parseGoods
 * with the current level and appends any List that comes back. Subclasses call onPageParsed to
 * advance level and clear the footer, and onNoMoreData to set the end text.
 */
package com.jalletia.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list filled from a web page: the page loads in a WebView, which hands its HTML through a
 * JavaScript interface to parseGoods; the items that returns are added to the list.
 */
public abstract class UrlWebViewListLoader extends ListView {
	/**
	 * Takes the pages' HTML from the WebView's JavaScript, on the WebView's thread.
	 */
	public class PageReceiver {
		@JavascriptInterface
		public void onPage(String html) {
			// JavaScript interface calls arrive off the main thread. Posting to the main looper
			// keeps items and the adapter touched only on the main thread, as ListView adapters
			// need.
			new Handler(Looper.getMainLooper()).post(() -> addPage(html));
		}
	}

	final ArrayList<Object> items = new ArrayList<>();
	/**
	 * With resource id 0 the adapter never inflates rows itself, so every row comes from the
	 * subclass's getItemView.
	 */
	final ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(getContext(), 0, items) {
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getItemView(position, convertView, LayoutInflater.from(getContext()));
		}
	};
	final TextView footer;
	final WebView webView;
	/**
	 * The page index passed to parseGoods. It starts at 0, and only onPageParsed moves it on.
	 */
	int level;

	@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
	public UrlWebViewListLoader(Context context) {
		super(context);
		footer = new TextView(context);
		footer.setGravity(Gravity.CENTER);
		footer.setPadding(0, 20, 0, 20);
		// Passing false for selectable keeps the footer from taking clicks, so a clicked position
		// always falls inside items.
		addFooterView(footer, null, false);
		setAdapter(adapter);
		setOnItemClickListener(this::onItemClick);
		webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new PageReceiver(), "loader");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Every finished load sends the whole document's HTML to the object registered as
				// "loader". The name here must match the one given to addJavascriptInterface.
				view.loadUrl("javascript:loader.onPage(document.documentElement.outerHTML)");
			}
		});
	}

	public void loadUrl(String url) {
		footer.setText("加载中...");
		webView.loadUrl(url);
	}

	void addPage(String html) {
		Object page = parseGoods(html, level);
		if (page != null) {
			// The Object is cast to List, so a subclass must return a List or null, or this line
			// throws.
			items.addAll((List<?>) page);
			adapter.notifyDataSetChanged();
		}
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * A page's items were read: the next page is one level on.
	 */
	public void onPageParsed() {
		level++;
		footer.setText("");
	}

	public void onNoMoreData() {
		footer.setText(items.isEmpty() ? "暂无商品" : "没有更多了");
	}

	/**
	 * The items of the page's HTML as a List, or null when the page holds none yet.
	 */
	public abstract Object parseGoods(String html, int level);

	public abstract View getItemView(int position, View convertView, LayoutInflater inflater);

	public abstract void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
