/* Stand-in for the Parse Android SDK's ParseUser: a user of the app, kept in the "_User" class. */
package com.parse;

import android.content.SharedPreferences;

import java.util.Map;

public class ParseUser extends ParseObject {

	/**
	 * Package-private here, unlike the SDK's ParseUser, whose no-argument constructor is public.
	 */
	ParseUser() {
		super("_User");
	}

	/** The device's state of the user follows the server only once a save has succeeded. */
	@Override
	Task<Object> afterSave(Task<Object> task, ParseCommand command, Map<String, Object[]> ops) {
		return task.continueWithTask(new ParseUserSaveContinuation(this, command, ops));
	}

	/** The password is not kept on the device once the server has it. */
	static void clearPassword(ParseUser user) {
		user.data.remove("password");
	}

	/** Makes the user the device's current user, kept in the device storage, or stops it being so. */
	static void setCurrentUser(ParseUser user, boolean current) {
		SharedPreferences.Editor e = Parse.prefs().edit();
		if (current)
			e.putString("currentUser", user.objectId);
		else
			e.remove("currentUser");
		e.apply();
	}
}
