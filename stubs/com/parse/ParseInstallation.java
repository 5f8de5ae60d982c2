/* Stand-in for the Parse Android SDK's ParseInstallation: this device's row in the "_Installation" class. */
package com.parse;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Caches one installation carrying only installationId, deviceType and appIdentifier; the id
 * persists in shared preferences.
 */
public class ParseInstallation extends ParseObject {
	private static ParseInstallation current;

	private ParseInstallation() {
		super("_Installation");
	}

	public static synchronized ParseInstallation getCurrentInstallation() {
		SharedPreferences prefs = Parse.prefs();
		if (current == null) {
			String id = prefs.getString("installationId", null);
			if (id == null) {
				id = UUID.randomUUID().toString();
				prefs.edit().putString("installationId", id).apply();
			}
			current = new ParseInstallation();
			current.put("installationId", id);
			current.put("deviceType", "android");
			current.put("appIdentifier", Parse.context.getPackageName());
		}
		return current;
	}
}
