/*
 * Static helpers that read resources and start things through the application context from
 * BaseApp, so callers need no Context of their own. background runs a job on a new thread and
 * posts its outcome back to the main thread.
 */
package com.jalletia.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalletia.base.BaseApp;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

public class ResourceUtil {
	/**
	 * Something the splash screen loads before the app goes on.
	 */
	public static class Entry {
	}

	public static String getString(int id) {
		return BaseApp.getContext().getString(id);
	}

	public static int getDimen(int id) {
		return BaseApp.getContext().getResources().getDimensionPixelSize(id);
	}

	public static int getColor(int id) {
		return BaseApp.getContext().getColor(id);
	}

	public static int getDrawableId(String name) {
		Context c = BaseApp.getContext();
		// The name is looked up among the app's drawables at run time. The platform returns 0 when
		// no drawable has that name.
		return c.getResources().getIdentifier(name, "drawable", c.getPackageName());
	}

	public static View inflate(int layout) {
		return LayoutInflater.from(BaseApp.getContext()).inflate(layout, null);
	}

	public static void log(String msg) {
		Log.d("jalletia", msg);
	}

	/**
	 * Adds the view to a vertical container, taking the height the other children leave.
	 */
	public static void addFillView(ViewGroup container, View view) {
		// Height 0 with weight 1 hands this view the space left over: in an 800px container whose
		// other children take 200px, it gets 600px.
		container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
	}

	public static boolean isAppInstalled(Context context, String pkg) {
		try {
			context.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void openUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// The application context is not an activity, so starting an activity from it needs a new
		// task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BaseApp.getContext().startActivity(intent);
	}

	/**
	 * Runs the job on its own thread, then hands its result, or the exception it threw, to done
	 * on the main thread.
	 */
	public static void background(Callable<?> job, Consumer<Object> done) {
		new Thread(() -> {
			Object result;
			try {
				result = job.call();
			} catch (Exception e) {
				log("background job failed: " + e);
				// The exception itself becomes the result, so done must check it with instanceof
				// before using the value.
				result = e;
			}
			// The lambda below needs an effectively final copy, because result is assigned in two
			// branches.
			Object r = result;
			new Handler(Looper.getMainLooper()).post(() -> done.accept(r));
		}).start();
	}
}
