/*
 * Wraps whatever content a page sets in a vertical layout under a hidden title bar, so a subclass
 * can reveal its title later with setHeaderShown. The header only exists once setContentView has
 * run, so setHeaderShown must be called after it.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.util.R;
import com.jalletia.util.ResourceUtil;

/**
 * A page inside a main tab; setHeaderShown shows its title above the content.
 */
public class MyMainSubActvity extends Activity {
	/**
	 * Replaced by each setContentView call; null until the first one.
	 */
	TextView header;

	@Override
	public void setContentView(View view) {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		header = new TextView(this);
		header.setTextColor(Color.WHITE);
		header.setBackgroundColor(ResourceUtil.getColor(R.color.blue));
		header.setTextSize(18);
		int padding = ResourceUtil.getDimen(R.dimen.normal_spacing);
		header.setPadding(padding, padding, padding, padding);
		header.setVisibility(View.GONE);
		root.addView(header);
		ResourceUtil.addFillView(root, view);
		super.setContentView(root);
	}

	public void setHeaderShown(boolean shown) {
		// Reads the title at call time, so a later setTitle does not reach the header until this
		// is called again.
		header.setText(getTitle());
		header.setVisibility(shown ? View.VISIBLE : View.GONE);
	}
}
