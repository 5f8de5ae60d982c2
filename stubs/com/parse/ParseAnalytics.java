/* Stand-in for the Parse Android SDK's ParseAnalytics: records the app's openings on the Parse server. */
package com.parse;

import android.content.Intent;

public class ParseAnalytics {

	public static void trackAppOpened(Intent intent) {
		Parse.checkInit();
		final String push = intent == null ? null : intent.getStringExtra("com.parse.Data");
		Parse.deliver(Task.call(() -> new ParseCommand("event", null, "AppOpened", push).perform()), null);
	}
}
