/*
 * Shows one picture with its title across the bottom and cycles through the list. loadUrl runs
 * loadItems in the background and, on a non-empty result, stores the list and shows the first
 * item. show schedules showNext, which calls show again, so the cycle continues until the view is
 * detached. current indexes items and is also read by the click handler.
 */
package com.jalletia.auto_scroll_vp;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.util.ImageLoader;
import com.jalletia.util.R;
import com.jalletia.util.ResourceUtil;

import java.util.ArrayList;

/**
 * Pictures that take turns, the next one every few seconds. loadUrl has loadItems read them off
 * the main thread; tapping the one shown calls onItemClick.
 */
public abstract class AutoScrollPicBar extends FrameLayout {
	public static class PicItem {
		public String title, url, image;
	}

	static final int INTERVAL_MILLIS = 3000;
	final ImageView image;
	final TextView title;
	final ImageLoader imageLoader = new ImageLoader(R.drawable.umeng_comm_not_found);
	ArrayList<PicItem> items = new ArrayList<>();
	int current;
	/**
	 * Stepping past the end wraps around in show. For example, with 3 items, current 2 gives
	 * show(3), which becomes index 0.
	 */
	final Runnable showNext = () -> show(current + 1);

	public AutoScrollPicBar(Context context) {
		super(context);
		image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(image);
		title = new TextView(context);
		title.setTextColor(Color.WHITE);
		title.setBackgroundColor(0x80000000);
		title.setPadding(16, 8, 16, 8);
		addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		setOnClickListener(v -> {
			// Ignores taps made before any items have loaded.
			if (!items.isEmpty()) {
				onItemClick(items.get(current));
			}
		});
	}

	public abstract ArrayList<PicItem> loadItems(String url) throws Exception;

	public abstract void onItemClick(PicItem item);

	@SuppressWarnings("unchecked")
	public void loadUrl(String url) {
		title.setText("加载中...");
		ResourceUtil.background(() -> loadItems(url), result -> {
			// An exception thrown by loadItems arrives as the result itself. Either that or an
			// empty list leaves items unchanged, which also keeps show from taking a modulo of
			// zero.
			if (result instanceof Exception || ((ArrayList<PicItem>) result).isEmpty()) {
				title.setText("暂无图片");
				return;
			}
			items = (ArrayList<PicItem>) result;
			show(0);
		});
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		removeCallbacks(showNext);
	}

	void show(int index) {
		current = index % items.size();
		title.setText(items.get(current).title);
		imageLoader.display(image, items.get(current).image);
		// Drops any pending step first, so a new load never leaves two cycles running.
		removeCallbacks(showNext);
		postDelayed(showNext, INTERVAL_MILLIS);
	}
}
