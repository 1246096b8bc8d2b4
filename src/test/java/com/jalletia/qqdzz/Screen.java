/*
 * Test helpers over a Robolectric app. start builds an activity from an intent, next takes the
 * intents the app has started, and find walks a view tree. click and waitFor advance the paused
 * main looper so posted work runs between checks. Views are matched by the start of their text.
 */
package com.jalletia.qqdzz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts activities and reads and works their screens, for the start command and the tests.
 */
public class Screen {
	public static View start(Intent intent) throws Exception {
		// The component's class is loaded by name, and setup takes the activity through create,
		// start and resume.
		Class<?> cls = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get().getWindow().getDecorView();
	}

	public static Intent next() {
		// Takes the intent off Robolectric's queue, so each started activity is seen once. Returns
		// null when none is waiting.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * The first shown view under root, in drawing order, that passes the test.
	 */
	public static View find(View root, Predicate<View> test) {
		// A hidden view and everything under it is skipped. A visible view that passes is returned
		// without looking at its children.
		if (root.getVisibility() != View.VISIBLE || test.test(root)) {
			return root.getVisibility() == View.VISIBLE ? root : null;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = find(((ViewGroup) root).getChildAt(i), test);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public static TextView find(View root, String text) {
		// Matches on a prefix, so the first shown text that starts with text wins.
		return (TextView) find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(text));
	}

	public static List<String> texts(View root) {
		List<String> texts = new ArrayList<>();
		// The test always ends false, so the whole tree is walked and every non-empty shown text
		// is collected in order.
		find(root, v -> v instanceof TextView && ((TextView) v).length() > 0 && texts.add(((TextView) v).getText().toString()) && false);
		return texts;
	}

	public static void type(View root, String text) {
		((EditText) find(root, v -> v instanceof EditText)).setText(text);
	}

	/**
	 * Clicks the text as a touch would: the first clickable view or list row that holds it.
	 */
	public static void click(View root, String text) throws Exception {
		View target = waitFor(root, text);
		// Climbs to the nearest clickable ancestor, stopping at a list row so that the list's own
		// item click runs instead.
		while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
			target = (View) target.getParent();
		}
		if (target.getParent() instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) target.getParent();
			// The row's position comes from the list, as a real tap would give it.
			list.performItemClick(target, list.getPositionForView(target), 0);
		} else {
			target.performClick();
		}
		idle();
	}

	public static void idle() {
		// Runs the main-looper tasks due within the next 100 ms of looper time, including what
		// background threads posted.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/**
	 * Lets background work and the main thread run until the text shows; fails after 10 seconds.
	 */
	public static View waitFor(View root, String text) throws Exception {
		// Each round idles the looper and then sleeps 20 ms so background threads can finish. The
		// error lists what was shown.
		for (long end = System.currentTimeMillis() + 10000; find(root, text) == null; Thread.sleep(20)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("not shown: " + text + " in " + texts(root));
			}
			idle();
		}
		return find(root, text);
	}
}
