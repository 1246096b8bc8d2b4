/*
 * A vertical linear layout. setContentLayout inflates a layout file and attaches its views as
 * children, after any that are already there.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * A vertical layout that can take its children from a layout file.
 */
public class MyLinearLayout extends LinearLayout {
	public MyLinearLayout(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public void setContentLayout(int layout) {
		LayoutInflater.from(getContext()).inflate(layout, this, true);
	}
}
