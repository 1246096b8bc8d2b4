/*
 * Shows ItemInfo entries in a two-column grid through an ArrayAdapter over the items list. Each
 * item gets one FontTextView, created the first time the grid asks for its position, then kept on
 * the item and returned every time after. setupItem therefore runs once per item; subclasses may
 * override it to style cells and must implement onItemClick.
 */
package com.jalletia.grid_view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.jalletia.util.R;
import com.jalletia.util.ResourceUtil;

import java.util.ArrayList;

/**
 * A grid of texts with their icons; setupItem styles each cell.
 */
public abstract class IconTextGridView extends GridView {
	public static class FontTextView extends TextView {
		public FontTextView(Context context) {
			super(context);
		}

		public void setFontColor(int color) {
			setTextColor(color);
		}

		public void setFontSize(int px) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
		}
	}

	public static class ItemInfo {
		public String title;
		public int icon;
		public Object data;
		/**
		 * Null until the adapter first draws the item.
		 */
		FontTextView textView;

		public FontTextView getTextView() {
			return textView;
		}
	}

	final ArrayList<ItemInfo> items = new ArrayList<>();
	/**
	 * The resource id 0 is never used, because getView builds its own views.
	 */
	final ArrayAdapter<ItemInfo> adapter = new ArrayAdapter<ItemInfo>(getContext(), 0, items) {
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemInfo item = items.get(position);
			// convertView is ignored; the item's own view is returned instead.
			if (item.textView == null) {
				item.textView = new FontTextView(getContext());
				item.textView.setText(item.title);
				// Puts the icon on the left; an icon of 0 means no icon, as TopicIconTextGridView
				// passes.
				item.textView.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
				setupItem(item);
			}
			return item.textView;
		}
	};

	public IconTextGridView(Context context) {
		super(context);
		setNumColumns(2);
		setAdapter(adapter);
		setOnItemClickListener((parent, view, position, id) -> onItemClick(items.get(position)));
	}

	public void addItem(String title, int icon, Object data) {
		ItemInfo item = new ItemInfo();
		item.title = title;
		item.icon = icon;
		item.data = data;
		items.add(item);
		// Refreshes the grid after every single add.
		adapter.notifyDataSetChanged();
	}

	public void setupItem(ItemInfo itemInfo) {
		int padding = ResourceUtil.getDimen(R.dimen.dp10);
		itemInfo.textView.setPadding(padding, padding, padding, padding);
		itemInfo.textView.setGravity(Gravity.CENTER);
		itemInfo.textView.setFontColor(ResourceUtil.getColor(R.color.font_black_3));
		itemInfo.textView.setFontSize(ResourceUtil.getDimen(R.dimen.sp14));
	}

	public abstract void onItemClick(ItemInfo item);
}
