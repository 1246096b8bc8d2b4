/*
 * Loads each main tab's icon from the given context's resources, one method per tab, all through
 * get.
 */
package com.jalletia.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The main tabs' icons.
 */
public class TabIcons {
	static Drawable get(Context c, int id) {
		// A null theme means no theme attributes are resolved. Each call returns its own Drawable
		// object.
		return c.getResources().getDrawable(id, null);
	}

	public static Drawable guide(Context c) {
		return get(c, R.drawable.tab_guide);
	}

	public static Drawable video(Context c) {
		return get(c, R.drawable.tab_video);
	}

	public static Drawable discover(Context c) {
		return get(c, R.drawable.tab_discover);
	}

	public static Drawable link(Context c) {
		return get(c, R.drawable.tab_link);
	}

	public static Drawable shop(Context c) {
		return get(c, R.drawable.tab_shop);
	}

	public static Drawable community(Context c) {
		return get(c, R.drawable.tab_community);
	}
}
