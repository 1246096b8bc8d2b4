/*
 * Carries a page's title and argument in the Intent extras "title" and "arg". open writes them,
 * onCreate applies the title, and getStringArg reads the argument back.
 */
package com.jalletia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalletia.chat.PageArgs;

/**
 * A page opened with a title and one string argument.
 */
public class MyPageActivity extends MyMainSubActvity {
	public static void open(Context context, Class<?> cls, String title, String arg) {
		context.startActivity(new Intent(context, cls).putExtra("title", title).putExtra("arg", arg));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra("title");
		// Without a title extra, the activity keeps its own title.
		if (title != null) {
			setTitle(title);
		}
	}

	public String getStringArg() {
		return getIntent().getStringExtra("arg");
	}

	public void showContent(View content, PageArgs.PageArg arg) {
		setTitle(arg.title);
		// setTitle runs first so that setHeaderShown, called after setContentView has created the
		// header, shows arg.title.
		setContentView(content);
		setHeaderShown(true);
	}
}
