/*
 * A grid of ImageText cells backed by one shared item list. loadData sets the columns, clears the
 * list, lets the handler fill it through getItems, and then refreshes once. Items a handler adds
 * later show only after another refresh. Subclasses style new cells and handle taps.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * A grid of pictures with labels; loadData has a handler put in the items for a keyword.
 */
public abstract class ImageTextGridView extends GridView {
	/**
	 * Adds the items for the keyword to the grid's getItems().
	 */
	public interface DataHandler {
		void loadItems(String keyword);
	}

	final ArrayList<ImageText.ImageTextItem> items = new ArrayList<>();
	final ImageLoader imageLoader = new ImageLoader(R.drawable.umeng_comm_not_found);
	final ArrayAdapter<ImageText.ImageTextItem> adapter = new ArrayAdapter<ImageText.ImageTextItem>(getContext(), 0, items) {
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Cells are only ever ImageText views made here, so a recycled view can be cast.
			// Styling runs once, when a cell is first made.
			ImageText cell = (ImageText) convertView;
			if (cell == null) {
				cell = new ImageText(getContext());
				styleImageText(cell);
			}
			cell.label.setText(items.get(position).label);
			// Every bind restarts the picture: the not-found drawable first, then the named
			// drawable or the fetched url.
			imageLoader.display(cell.image, items.get(position).image);
			return cell;
		}
	};

	public ImageTextGridView(Context context) {
		super(context);
		setAdapter(adapter);
		setOnItemClickListener(this::onItemClick);
	}

	public void setSpacing(int spacing) {
		setHorizontalSpacing(spacing);
		setVerticalSpacing(spacing);
	}

	public void loadData(String keyword, int numColumns, DataHandler handler) {
		setNumColumns(numColumns);
		items.clear();
		handler.loadItems(keyword);
		adapter.notifyDataSetChanged();
	}

	public ArrayList<ImageText.ImageTextItem> getItems() {
		return items;
	}

	public abstract void styleImageText(ImageText imageText);

	public abstract void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
