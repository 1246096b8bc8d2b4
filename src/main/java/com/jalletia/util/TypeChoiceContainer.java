/*
 * Stacks a TypeChoiceView on top and a content view below it that takes the rest of the height.
 * setChoices passes straight through to the choice view.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Type choices above a content view.
 */
public class TypeChoiceContainer extends LinearLayout {
	final TypeChoiceView choiceView;

	public TypeChoiceContainer(Context context) {
		super(context);
		setOrientation(VERTICAL);
		choiceView = new TypeChoiceView(context);
		addView(choiceView);
	}

	public void setChoices(int selected, List<TypeChoiceView.TypeChoiceItem> items, int numInOneRow,
			TypeChoiceView.OnChoiceListener listener) {
		choiceView.setChoices(selected, items, numInOneRow, listener);
	}

	public void setContent(View content) {
		// Each call adds one more fill view. Nothing removes the earlier one.
		ResourceUtil.addFillView(this, content);
	}
}
