/*
 * Shows one image of a list at a time, with previous and next buttons and a position counter.
 * launch passes the list and the first position as a serialized ViewPagerArgs under "args".
 * onCreate reads it back and builds the image so it fills the height above the button row. show is
 * the only place that moves position, and it wraps at both ends.
 */
package com.jalletia.viewpager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.ImageLoader;
import com.jalletia.util.R;
import com.jalletia.util.ResourceUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pictures one at a time, from the one at the args' position; 上一张 and 下一张 move between them.
 */
public class MyViewPagerActivity extends MyMainSubActvity {
	/**
	 * Serializable so it can travel as an intent extra. The list is an ArrayList for the same
	 * reason.
	 */
	public static class ViewPagerArgs implements Serializable {
		final ArrayList<String> images;
		final int position;

		public ViewPagerArgs(ArrayList<String> images, int position) {
			this.images = images;
			this.position = position;
		}
	}

	public static void launch(Context context, Class<?> cls, ViewPagerArgs args) {
		// The class is passed in so subclasses can be launched with the same args.
		context.startActivity(new Intent(context, cls).putExtra("args", args));
	}

	final ImageLoader imageLoader = new ImageLoader(R.drawable.umeng_comm_not_found);
	/**
	 * Protected so subclasses can add their own buttons to the row.
	 */
	protected LinearLayout buttons;
	ArrayList<String> images;
	int position;
	ImageView image;
	TextView counter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewPagerArgs args = (ViewPagerArgs) getIntent().getSerializableExtra("args");
		images = args.images;
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		image = new ImageView(this);
		ResourceUtil.addFillView(root, image);
		buttons = new LinearLayout(this);
		Button previous = new Button(this);
		previous.setText("上一张");
		previous.setOnClickListener(v -> show(position - 1));
		counter = new TextView(this);
		Button next = new Button(this);
		next.setText("下一张");
		next.setOnClickListener(v -> show(position + 1));
		buttons.addView(previous);
		buttons.addView(counter);
		buttons.addView(next);
		root.addView(buttons);
		setContentView(root);
		show(args.position);
	}

	void show(int index) {
		// Wraps in both directions: with 12 images, previous from 0 gives (-1+12)%12 = 11, shown
		// as 12/12, and next from 11 gives 0. images must not be empty, and index must be at least
		// -size.
		position = (index + images.size()) % images.size();
		imageLoader.display(image, images.get(position));
		counter.setText((position + 1) + "/" + images.size());
	}

	protected String getCurrentImage() {
		// Returns the image whose number the counter shows.
		return images.get(position);
	}
}
