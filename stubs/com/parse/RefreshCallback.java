/* Stand-in for the Parse Android SDK's RefreshCallback: told when an object has been refreshed. */
package com.parse;

public abstract class RefreshCallback {
	public abstract void done(ParseObject object, ParseException e);
}
