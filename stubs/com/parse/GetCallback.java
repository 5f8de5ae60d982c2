/* Stand-in for the Parse Android SDK's GetCallback: given the object a query got by id. */
package com.parse;

public abstract class GetCallback {
	public abstract void done(ParseObject object, ParseException e);
}
