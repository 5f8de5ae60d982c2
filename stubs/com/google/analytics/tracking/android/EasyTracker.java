/* Stand-in for Google Analytics' EasyTracker v2: keeps the hits queued until dispatch sends them. */
package com.google.analytics.tracking.android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasyTracker {
	private static final EasyTracker instance = new EasyTracker();
	private static final Tracker tracker = new Tracker();
	/** Hits not sent yet, each a list: "event", category, action, label, value; or "start"/"stop", activity class name. */
	public static final List<List<Object>> queue = new ArrayList<List<Object>>();
	/** Hits sent by dispatch, in their order. */
	public static final List<List<Object>> sent = new ArrayList<List<Object>>();

	public static EasyTracker getInstance() {
		return instance;
	}

	public static Tracker getTracker() {
		return tracker;
	}

	public void activityStart(Activity activity) {
		queue.add(Arrays.<Object>asList("start", activity.getClass().getName()));
	}

	public void activityStop(Activity activity) {
		queue.add(Arrays.<Object>asList("stop", activity.getClass().getName()));
	}

	public void dispatch() {
		sent.addAll(queue);
		queue.clear();
	}
}
