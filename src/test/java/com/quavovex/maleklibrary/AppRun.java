package com.quavovex.maleklibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Runs the app as the host does: a fresh process, main through its splash, then each activity it starts. */
final class AppRun {
	/**
	 * Every class listed must declare static isFirst and mostCurrent, or getDeclaredField throws.
	 */
	static final Class<?>[] ACTIVITIES = {main.class, about.class, calendar.class, favorites.class, news.class, viewnews.class, update.class};

	/** Statics outlive a test: put back what a new process starts with. */
	static void newProcess() throws Exception {
		for (Class<?> c : ACTIVITIES) {
			set(c, "isFirst", true);
			set(c, "mostCurrent", null);
		}
		set(main.class, "processGlobalsRun", false);
	}

	/**
	 * The fields are static, so null is passed as the target. setAccessible allows non-public
	 * ones.
	 */
	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	static void idle(long ms) {
		ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	/** Starts the app in a new process and returns the activity shown after the splash. */
	static Activity start() throws Exception {
		newProcess();
		Activity m = Robolectric.buildActivity(main.class).setup().get();
		// 3.1 s of looper time in total, so main's start-up posts and its splash both run before
		// next reads the started intent.
		idle(100);
		idle(3000);
		return next();
	}

	/** Builds the activity that the app started last, as the host does from the recorded intent. */
	static Activity next() throws Exception {
		// getNextStartedActivity consumes the intent, so each call yields the following start, or
		// null when none is left.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null)
			return null;
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity a = Robolectric.buildActivity(cls, intent).setup().get();
		idle(100);
		return a;
	}

	/** The texts of the visible text views under a view, in order. */
	static List<String> texts(View v) {
		List<String> out = new ArrayList<String>();
		// A hidden view hides its whole subtree, and empty texts are skipped. Order is
		// depth-first.
		if (!v.isShown())
			return out;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}
}
