/* Stand-in for the Parse Android SDK's CountCallback: given the number of objects a query matches. */
package com.parse;

public abstract class CountCallback {
	public abstract void done(int count, ParseException e);
}
