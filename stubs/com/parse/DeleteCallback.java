/* Stand-in for the Parse Android SDK's DeleteCallback: told when a delete has finished. */
package com.parse;

public abstract class DeleteCallback {
	public abstract void done(ParseException e);
}
