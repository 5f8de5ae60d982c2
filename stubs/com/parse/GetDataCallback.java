/* Stand-in for the Parse Android SDK's GetDataCallback: given the bytes of a file. */
package com.parse;

public abstract class GetDataCallback {
	public abstract void done(byte[] data, ParseException e);
}
