/*
 * Search results pages extend this class, and its createSearchBar builds the input bar that opens
 * them.
 */
package com.jalletia.topic;

import android.content.Context;
import android.view.View;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyEditText;
import com.jalletia.util.StringUtil;

/**
 * A page of search results; its string argument is the query.
 */
public class TopicSearchActivity extends MyPageActivity {
	/**
	 * A bar that opens the results page cls for the keyword and the typed words; an empty input
	 * searches nothing.
	 */
	public static View createSearchBar(Context context, String hint, String text, String keyword, Class<?> cls) {
		MyEditText bar = new MyEditText(context);
		bar.setHint(hint);
		bar.setInputText(text);
		bar.setButtonText("搜索");
		bar.setOnSubmitListener(() -> {
			String words = bar.getInputText();
			if (!StringUtil.isEmpty(words)) {
				// Opens cls with the typed words as its title and with the keyword and words
				// joined by a space as its string argument. For example, keyword "guide" and words
				// "boss" give "guide boss".
				open(context, cls, words, keyword + " " + words);
			}
		});
		return bar;
	}
}
