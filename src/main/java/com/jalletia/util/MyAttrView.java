/*
 * A text view with no behavior of its own beyond TextView's.
 */
package com.jalletia.util;

import android.content.Context;
import android.widget.TextView;

/**
 * One attribute of a thing shown on an info page.
 */
public class MyAttrView extends TextView {
	public MyAttrView(Context context) {
		super(context);
	}
}
