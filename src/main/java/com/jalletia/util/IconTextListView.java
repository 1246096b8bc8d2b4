/*
 * Shows a list of Items as one TextView row each, with the icon to the left of the title. A tap
 * calls the subclass's onItemClick with the row's view, its position and its Item.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A list of titles, each with its icon; tapping one calls onItemClick with it.
 */
public abstract class IconTextListView extends ListView {
	public static class Item {
		public String title;
		public int icon;
		public Object data;
	}

	public static class ItemList {
		public final ArrayList<Item> items = new ArrayList<>();

		public void add(String title, int icon, Object data) {
			Item item = new Item();
			item.title = title;
			item.icon = icon;
			item.data = data;
			items.add(item);
		}
	}

	public IconTextListView(Context context) {
		super(context);
	}

	public void setItems(ArrayList<Item> items) {
		// The listener captures this exact list, which is also the one the adapter shows, so
		// positions match. A later setItems call replaces both together.
		setOnItemClickListener((parent, view, position, id) -> onItemClick(view, position, items.get(position)));
		setAdapter(new ArrayAdapter<Item>(getContext(), 0, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Rows are only ever plain TextViews built here, so a recycled view can be cast
				// safely.
				TextView row = convertView != null ? (TextView) convertView : new TextView(getContext());
				Item item = getItem(position);
				row.setText(item.title);
				row.setTextSize(16);
				row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
				// The same spacing pads the row on all sides and separates the icon from the
				// title.
				int padding = ResourceUtil.getDimen(R.dimen.normal_spacing);
				row.setCompoundDrawablePadding(padding);
				row.setPadding(padding, padding, padding, padding);
				return row;
			}
		});
	}

	public abstract void onItemClick(View view, int position, Item item);
}
