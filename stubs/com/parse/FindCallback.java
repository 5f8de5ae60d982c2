/* Stand-in for the Parse Android SDK's FindCallback: given the objects a query found. */
package com.parse;

import java.util.List;

public abstract class FindCallback {
	public abstract void done(List<ParseObject> objects, ParseException e);
}
