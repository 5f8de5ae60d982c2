/* Stand-in for Google Analytics' EasyTracker v2 Tracker: queues an event hit with its values. */
package com.google.analytics.tracking.android;

import java.util.Arrays;

public class Tracker {
	Tracker() {
	}

	public void sendEvent(String category, String action, String label, Long value) {
		EasyTracker.queue.add(Arrays.<Object>asList("event", category, action, label, value));
	}
}
