/*
 * A vertical layout with an image view above a centered label. The grid adapter reaches both views
 * directly, and the setters size and style them.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A picture with its label under it.
 */
public class ImageText extends LinearLayout {
	public static class ImageTextItem {
		public final String image, label;

		public ImageTextItem(String image, String label) {
			this.image = image;
			this.label = label;
		}
	}

	final ImageView image;
	final TextView label;

	public ImageText(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		image = new ImageView(context);
		label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		addView(image);
		addView(label);
	}

	public void setImageSize(int width, int height) {
		// Replaces the image's layout params outright, so any earlier params on it are lost.
		image.setLayoutParams(new LayoutParams(width, height));
	}

	public void setImageBackground(int res) {
		image.setBackgroundResource(res);
	}

	public void setLabelColor(int color) {
		label.setTextColor(color);
	}

	public void setLabelSize(int px) {
		// The size is in raw pixels, not scaled text units, so it does not follow the user's font
		// scale.
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
	}

	public void setLabelLayoutSize(int width, int height) {
		label.setLayoutParams(new LayoutParams(width, height));
	}
}
