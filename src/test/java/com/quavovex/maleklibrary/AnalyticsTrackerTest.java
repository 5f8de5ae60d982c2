/*
 * Checks that the analytics wrapper forwards events and start and stop calls to EasyTracker, whose
 * static queue and sent lists record each call in these tests. Tracking only queues entries, and
 * Dispatch moves everything queued into sent.
 */
package com.quavovex.maleklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AnalyticsTracker;
import com.google.analytics.tracking.android.EasyTracker;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
	private final AnalyticsTracker tracker = new AnalyticsTracker();

	/**
	 * The queue and sent lists are static and outlive a test, so both are emptied first to keep
	 * tests independent.
	 */
	@Before
	public void reset() {
		EasyTracker.queue.clear();
		EasyTracker.sent.clear();
	}

	@Test
	public void trackEventQueuesOneEvent() {
		tracker.TrackEvent("Buttons", "click", "EditButton", 7);
		// The int value 7 is recorded as the long 7L, and nothing is sent until Dispatch.
		assertEquals(Arrays.asList(Arrays.asList("event", "Buttons", "click", "EditButton", 7L)), EasyTracker.queue);
		assertTrue(EasyTracker.sent.isEmpty());
	}

	@Test
	public void startAndStopWithCurrentActivity() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(activity, null, null, "com.quavovex.maleklibrary", "x");
		assertEquals(activity, ba.activity);
		tracker.Start(ba);
		tracker.Stop(ba);
		String name = activity.getClass().getName();
		assertEquals(Arrays.asList(Arrays.asList("start", name), Arrays.asList("stop", name)), EasyTracker.queue);
	}

	@Test
	public void dispatchSendsWhatWasQueued() {
		tracker.TrackEvent("Menu", "open", "About", 1);
		tracker.Start(new BA(Robolectric.buildActivity(Activity.class).setup().get(), null, null, "com.quavovex.maleklibrary", "x"));
		// Snapshots the queue before Dispatch empties it, so the snapshot can be compared with
		// what was sent.
		Object queued = Arrays.asList(EasyTracker.queue.toArray());
		tracker.Dispatch();
		assertTrue(EasyTracker.queue.isEmpty());
		assertEquals(queued, EasyTracker.sent);
		assertEquals(2, EasyTracker.sent.size());
	}
}
