/*
 * Opens the activity class stored with the tapped entry; GameDataActivity fills the entries with
 * classes.
 */
package com.jalletia.qqdzz;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalletia.util.IconTextListView;

class GameDataEntryListView extends IconTextListView {
	GameDataEntryListView(Context c) {
		super(c);
	}

	@Override
	public void onItemClick(View v, int pos, IconTextListView.Item item) {
		// item.data holds the activity class the entry opens.
		getContext().startActivity(new Intent(getContext(), (Class<?>) item.data));
	}
}
