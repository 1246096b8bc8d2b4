/*
 * The not-found picture is set first on every call, so a view never keeps an earlier item's
 * picture while the new one loads.
 */
package com.jalletia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows pictures in image views: a url is fetched off the main thread, any other name is taken
 * for one of the app's drawables. The not-found picture shows until the picture is had.
 */
public class ImageLoader {
	final int notFoundRes;

	public ImageLoader(int notFoundRes) {
		this.notFoundRes = notFoundRes;
	}

	public void display(ImageView view, String url) {
		// The tag records which url the view is waiting for. If the view is recycled, a late fetch
		// for an earlier url no longer matches the tag and is dropped.
		view.setTag(url);
		view.setImageResource(notFoundRes);
		if (StringUtil.isEmpty(url)) {
			return;
		}
		// Without a scheme separator the string is taken as a drawable name and shown at once,
		// with no fetch.
		if (!url.contains("://")) {
			view.setImageResource(ResourceUtil.getDrawableId(url));
			return;
		}
		ResourceUtil.background(() -> {
			try (InputStream in = new URL(url).openStream()) {
				return BitmapFactory.decodeStream(in);
			}
		}, result -> {
			if (result instanceof Bitmap && url.equals(view.getTag())) {
				view.setImageBitmap((Bitmap) result);
			}
		});
	}
}
