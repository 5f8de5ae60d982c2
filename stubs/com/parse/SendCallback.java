/* Stand-in for the Parse Android SDK's SendCallback: told when a push has been sent. */
package com.parse;

public abstract class SendCallback {
	public abstract void done(ParseException e);
}
