package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import com.google.analytics.tracking.android.EasyTracker;

@BA.ShortName("AnalyticsTracker")
@BA.Version(2.01f)
@BA.ActivityObject
public class AnalyticsTracker {
	/**
	 * Send an event hit to Google Analytics.
	 * <ul>
	 * 	<li><b>category</b>
	 *   [String] The general event category (e.g. "Buttons").</li>
	 * 	<li><b>action</b>
	 *   [String] The action for the event (e.g. "click").</li>
	 * 	<li><b>label</b>
	 *   [String] A descriptor for the event (e.g. "EditButton").</li>
	 * 	<li><b>value</b>
	 *   [Long] An integer that you can use to provide numerical data about the user event.</li>
	 * </ul>
	 * 
	 * <p>The type of Google Analytics hit is an <i>event</i> (Hit and Event are considered synonymous). An <i>event</i> consists of the following attributes: an event category, an event action, an event label, and an event value.
	 * </p>
	 * 
	 * <p>To send an event, use:
	 * <source>
	 * Tracker
	 * .TrackEvent("Category","Action","Label",Value)
	 * </source>
	 * 
	 * @param Category
	 * @param Action
	 * @param Label
	 * @param Value
	 */
	public void TrackEvent(String Category, String Action, String Label, long Value) {
		EasyTracker.getInstance();
		EasyTracker.getTracker().sendEvent(Category, Action, Label, Value);
	}
		
	/**
	 * Stop an EasyTracker Activity. Reporting stops for the current activity.
	 */
	public void Stop(BA ba) {
		EasyTracker.getInstance().activityStop(ba.activity);
	}
	
	/**
	 * Start an EasyTracker Activity. Reporting goes to the current activity.
	 */
	public void Start(BA ba) {
		EasyTracker.getInstance().activityStart(ba.activity);
	}
	
	/**
	 * Will dispatch hits immediately. If a device is offline, hits are still saved, but Dispatch executes immediately.
	 */
	public void Dispatch(){
		EasyTracker.getInstance().dispatch();
	}
	
}
