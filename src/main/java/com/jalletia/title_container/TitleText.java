/*
 * A bold dark text view with its icon drawn at natural size to the left of the text, spaced by the
 * dp10 dimension. An icon id of 0 draws no icon.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.jalletia.util.R;
import com.jalletia.util.ResourceUtil;

/**
 * A section title with its icon in front.
 */
public class TitleText extends TextView {
	public TitleText(Context context, int icon, String text) {
		super(context);
		setText(text);
		setTypeface(Typeface.DEFAULT_BOLD);
		setTextColor(ResourceUtil.getColor(R.color.font_black_3));
		setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
		setCompoundDrawablePadding(ResourceUtil.getDimen(R.dimen.dp10));
	}
}
