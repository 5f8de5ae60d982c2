/* Stand-in for the Parse Android SDK's SaveCallback: told when a save has finished. */
package com.parse;

public abstract class SaveCallback {
	public abstract void done(ParseException e);
}
