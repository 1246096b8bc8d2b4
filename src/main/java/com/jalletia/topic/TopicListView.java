/*
 * Pages in topics through a subclass's loadPage. loadUrl resets items, page and the end flag,
 * bumps generation, and starts page 0. loadNextPage runs loadPage on a background thread. Back on
 * the main thread it drops stale results, appends the rest, advances page and sets the footer
 * text. The scroll listener asks for the next page when the end of the list is in view, but only
 * after page 0 has arrived and while no load runs; an Exception result stops all further paging.
 */
package com.jalletia.topic;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalletia.util.ImageLoader;
import com.jalletia.util.R;
import com.jalletia.util.ResourceUtil;
import com.jalletia.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;

/**
 * Topics read page by page: loadUrl loads page 0 off the main thread, and reaching the end of the
 * list loads the next page, until loadPage calls setNoMorePages.
 */
public abstract class TopicListView extends ListView {
	public static class TopicItem {
		public String title, url, image, time, info;
	}

	/**
	 * Changed only on the main thread, in loadUrl and in the load callback. loadPage should build
	 * and return a new list rather than touch this one.
	 */
	final ArrayList<TopicItem> items = new ArrayList<>();
	final ArrayAdapter<TopicItem> adapter;
	final TextView footer;
	final ImageLoader imageLoader = new ImageLoader(R.drawable.umeng_comm_not_found);
	boolean textOnly, loading;
	/**
	 * volatile because loadPage sets it through setNoMorePages on the background thread, while the
	 * main thread reads it.
	 */
	volatile boolean noMorePages;
	/**
	 * page is the next page to load, which also counts the loads that finished. generation is
	 * bumped by every loadUrl, so callbacks from earlier loads can tell they are stale.
	 */
	int page, generation;
	String startUrl;

	public TopicListView(Context context) {
		super(context);
		footer = new TextView(context);
		footer.setGravity(Gravity.CENTER);
		footer.setPadding(0, 20, 0, 20);
		addFooterView(footer, null, false);
		adapter = new ArrayAdapter<TopicItem>(context, 0, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return getItemView(items.get(position), convertView);
			}
		};
		setAdapter(adapter);
		setOnItemClickListener(this::onTopicClick);
		setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				// total counts the footer too. With 3 rows visible from row 8 and a total of 11, 8
				// + 3 >= 11, so the next page loads.
				if (page > 0 && !loading && !noMorePages && first + visible >= total) {
					loadNextPage();
				}
			}
		});
	}

	/**
	 * Reads page p; runs off the main thread and returns a List of TopicItem.
	 */
	public abstract Object loadPage(String url, int p);

	public abstract void onTopicClick(AdapterView<?> parent, View view, int position, long id);

	public void loadUrl(String url) {
		startUrl = url;
		items.clear();
		adapter.notifyDataSetChanged();
		page = 0;
		noMorePages = false;
		// Results for the previous url can still arrive after this call; the new generation makes
		// their callback return without touching items.
		generation++;
		loadNextPage();
	}

	@SuppressWarnings("unchecked")
	void loadNextPage() {
		loading = true;
		footer.setText("加载中...");
		// Local copies: the background task reads this call's page, and the callback compares
		// against generation as it was when the load started.
		int p = page, g = generation;
		ResourceUtil.background(() -> loadPage(startUrl, p), result -> {
			if (g != generation) {
				return;
			}
			loading = false;
			// An Exception result sets noMorePages, so the scroll listener does not retry. The
			// footer keeps the failure text until the next loadUrl.
			if (result instanceof Exception) {
				noMorePages = true;
				footer.setText("加载失败，请检查网络");
				return;
			}
			items.addAll((List<TopicItem>) result);
			page++;
			// If loadPage called setNoMorePages during this load, the footer shows an empty-list
			// or end-of-list message; otherwise it is cleared for more paging.
			footer.setText(!noMorePages ? "" : items.isEmpty() ? "暂无内容" : "没有更多了");
			adapter.notifyDataSetChanged();
		});
	}

	public void setNoMorePages() {
		noMorePages = true;
	}

	public void setTextOnly(boolean textOnly) {
		this.textOnly = textOnly;
	}

	public Object getTopicItem(int position) {
		return items.get(position);
	}

	public View getItemView(TopicItem item, View convertView) {
		View row = convertView != null ? convertView : ResourceUtil.inflate(R.layout.topic_item);
		bind(row, item);
		return row;
	}

	protected void bind(View row, TopicItem item) {
		((TextView) row.findViewById(R.id.title)).setText(item.title);
		// Time and info are joined by a space, and each is left out when null. Time "3-1" with a
		// null info gives "3-1 ".
		String info = (item.time == null ? "" : item.time + " ") + (item.info == null ? "" : item.info);
		((TextView) row.findViewById(R.id.info)).setText(info);
		ImageView icon = row.findViewById(R.id.icon);
		// Visibility is set on every bind, because a recycled row may have shown a picture for an
		// earlier item.
		icon.setVisibility(textOnly || StringUtil.isEmpty(item.image) ? GONE : VISIBLE);
		if (!textOnly && !StringUtil.isEmpty(item.image)) {
			imageLoader.display(icon, item.image);
		}
	}

	/**
	 * The url up to its last slash, without it: http://a/b/c.html gives http://a/b.
	 */
	public static String getBaseUrl(String url) {
		// A url without any slash makes lastIndexOf return -1, and substring then throws.
		return url.substring(0, url.lastIndexOf('/'));
	}

	public static String findImage(Element element) {
		Element img = element.selectFirst("img");
		// Null when the element has no img. Otherwise the src is resolved against the document's
		// base uri, and jsoup gives an empty string when it cannot be made absolute.
		return img == null ? null : img.absUrl("src");
	}
}
