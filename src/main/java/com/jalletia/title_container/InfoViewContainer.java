/*
 * Stacks an info page's views in a vertical layout. Each section kind gets its own left indent
 * from one spacing value: titles one step, subtitles two, contents three. addContent builds on
 * addText and only changes its padding. addDivider adds a 2-pixel, full-width rule, which addTitle
 * can put before a title.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResourceUtil;

/**
 * An info page's sections, one under the other: titles, subtitles, texts and dividers.
 */
public class InfoViewContainer extends MyLinearLayout {
	/**
	 * Read once for each container. Every padding below is a multiple or a half of it; with a
	 * spacing of 16px, content sits 48px in with 8px above and below.
	 */
	final int padding = ResourceUtil.getDimen(R.dimen.normal_spacing);

	public InfoViewContainer(Context context) {
		super(context);
	}

	public void inflateLayout(int layout) {
		setContentLayout(layout);
	}

	/**
	 * A title; withDivider sets it off from what stands above.
	 */
	public void addTitle(int icon, String text, boolean withDivider) {
		if (withDivider) {
			addDivider();
		}
		TitleText title = new TitleText(getContext(), icon, text);
		title.setTextSize(18);
		title.setPadding(padding, padding, padding, 0);
		addView(title);
	}

	public void addSubTitle(int icon, String text) {
		TitleText title = new TitleText(getContext(), icon, text);
		title.setPadding(padding * 2, padding, padding, 0);
		addView(title);
	}

	public void addContent(String text) {
		TextView content = addText(text);
		content.setPadding(padding * 3, padding / 2, padding, padding / 2);
	}

	public TextView addText(String text) {
		TextView view = (TextView) ResourceUtil.inflate(R.layout.textview_normal_font);
		view.setText(text);
		view.setPadding(padding, padding, padding, padding);
		addView(view);
		return view;
	}

	public void addDivider() {
		View divider = new View(getContext());
		divider.setBackgroundColor(0xffdddddd);
		addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 2));
	}
}
