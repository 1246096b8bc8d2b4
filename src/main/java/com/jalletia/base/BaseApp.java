/*
 * Stores the Application instance in a static field on create so that static helpers can reach a
 * Context. getContext returns null before onCreate runs.
 */
package com.jalletia.base;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps its context for the helpers that have none at hand.
 */
public class BaseApp extends Application {
	static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
	}

	public static Context getContext() {
		return context;
	}
}
