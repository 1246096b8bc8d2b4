/*
 * An input and a button side by side. A click calls whichever listener was set last, and
 * getInputText returns the trimmed text. InputPanel stacks it above a content view, and
 * SearchableView only changes its button label.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * An input with a button beside it that submits what was typed.
 */
public class MyEditText extends LinearLayout {
	public interface OnSubmitListener {
		void onSubmit();
	}

	final EditText input;
	final Button button;
	OnSubmitListener listener;

	public MyEditText(Context context) {
		super(context);
		input = new EditText(context);
		input.setSingleLine(true);
		button = new Button(context);
		button.setOnClickListener(v -> {
			if (listener != null) {
				listener.onSubmit();
			}
		});
		// Width 0 with weight 1 makes the input take all the width the button leaves.
		addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(button);
	}

	public void setHint(String hint) {
		input.setHint(hint);
	}

	public void setButtonText(String text) {
		button.setText(text);
	}

	public void setInputText(String text) {
		input.setText(text);
	}

	public String getInputText() {
		// Trimmed, so input made only of spaces reads as empty and fails a caller's empty check.
		return input.getText().toString().trim();
	}

	public void setOnSubmitListener(OnSubmitListener listener) {
		this.listener = listener;
	}

	/**
	 * The input above a content view.
	 */
	public static class InputPanel extends LinearLayout {
		final MyEditText editText;

		public InputPanel(Context context) {
			super(context);
			setOrientation(VERTICAL);
			editText = new MyEditText(context);
			addView(editText);
		}

		public MyEditText getEditText() {
			return editText;
		}

		public void setup(String hint, View content, OnSubmitListener listener) {
			editText.setHint(hint);
			editText.setOnSubmitListener(listener);
			// Added after the input in this vertical panel, so the content sits below it.
			ResourceUtil.addFillView(this, content);
		}
	}

	/**
	 * An input panel whose button searches.
	 */
	public static class SearchableView extends InputPanel {
		public SearchableView(Context context) {
			super(context);
			editText.setButtonText("搜索");
		}
	}
}
