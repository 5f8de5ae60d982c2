/* Stand-in for the Parse Android SDK's Parse: the app's keys, the device storage and the delivery of callbacks. */
package com.parse;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Parse {
	static Context context;
	static String applicationId;
	static String clientKey;
	private static int logLevel = Log.ERROR;

	public static void initialize(Context context, String applicationId, String clientKey) {
		Parse.context = context.getApplicationContext();
		Parse.applicationId = applicationId;
		Parse.clientKey = clientKey;
		Log.i("com.parse", "initialized for application " + applicationId);
	}

	public static void setLogLevel(int logLevel) {
		Parse.logLevel = logLevel;
	}

	static void checkInit() {
		if (applicationId == null)
			throw new RuntimeException("applicationId is null. You must call Parse.initialize(context, applicationId, clientKey) before using the Parse library.");
	}

	static SharedPreferences prefs() {
		checkInit();
		return context.getSharedPreferences("com.parse", Context.MODE_PRIVATE);
	}

	/** Runs the callback on the main thread once the request is over, as the SDK does. */
	static void deliver(Task<?> task, Runnable callback) {
		if (task.isFaulted() && logLevel <= Log.ERROR)
			Log.e("com.parse", "request failed: " + task.getError().getMessage());
		if (callback != null)
			new Handler(Looper.getMainLooper()).post(callback);
	}
}
