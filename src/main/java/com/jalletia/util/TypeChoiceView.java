/*
 * Lays choices out in equal-width rows and keeps one TextView per item in choiceViews. On a tap it
 * recolours every choice so only the tapped one is highlighted, then calls the listener.
 */
package com.jalletia.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices in rows; tapping one marks it and hands it to the listener.
 */
public class TypeChoiceView extends LinearLayout {
	public static class TypeChoiceItem {
		public final String label, value;

		public TypeChoiceItem(String label, String value) {
			this.label = label;
			this.value = value;
		}
	}

	public interface OnChoiceListener {
		void onChoice(TypeChoiceItem item);
	}

	/**
	 * Kept in the same order as the items, so a view's index here is its item's index.
	 */
	final ArrayList<TextView> choiceViews = new ArrayList<>();

	public TypeChoiceView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	/**
	 * Shows the items numInOneRow to a row and chooses the one at selected.
	 */
	public void setChoices(int selected, List<TypeChoiceItem> items, int numInOneRow, OnChoiceListener listener) {
		removeAllViews();
		choiceViews.clear();
		LinearLayout row = null;
		for (int i = 0; i < items.size(); i++) {
			// numInOneRow must be positive. When i is 0 a row is always started, so row is set
			// before the first addView.
			if (i % numInOneRow == 0) {
				row = new LinearLayout(getContext());
				// With a weight sum of numInOneRow and weight 1 per choice, a short last row keeps
				// its gaps: 5 items at 3 per row give rows of 3 and 2, and the 2 fill two thirds
				// of the width.
				row.setWeightSum(numInOneRow);
				addView(row);
			}
			TextView choice = new TextView(getContext());
			choice.setText(items.get(i).label);
			choice.setGravity(Gravity.CENTER);
			choice.setPadding(4, 16, 4, 16);
			int index = i;
			choice.setOnClickListener(v -> choose(index, items.get(index), listener));
			row.addView(choice, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			choiceViews.add(choice);
		}
		// The listener fires at once for the initial choice, so setting choices also acts on it.
		// selected must be a valid index, and an empty list has none.
		choose(selected, items.get(selected), listener);
	}

	void choose(int index, TypeChoiceItem item, OnChoiceListener listener) {
		for (int i = 0; i < choiceViews.size(); i++) {
			choiceViews.get(i).setTextColor(i == index ? Color.WHITE : ResourceUtil.getColor(R.color.font_black_3));
			choiceViews.get(i).setBackgroundColor(i == index ? ResourceUtil.getColor(R.color.blue) : Color.WHITE);
		}
		// The listener is called even when the tapped choice was already chosen.
		listener.onChoice(item);
	}
}
