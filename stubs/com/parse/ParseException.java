/* Stand-in for the Parse Android SDK's ParseException: an error answered by the Parse server. */
package com.parse;

public class ParseException extends Exception {
	/**
	 * These codes and the code field are package-private here; the Parse SDK makes the codes
	 * public and reads the code through getCode().
	 */
	static final int OTHER_CAUSE = -1;
	static final int OBJECT_NOT_FOUND = 101;
	static final int PUSH_MISCONFIGURED = 115;
	static final int USERNAME_TAKEN = 202;
	final int code;

	public ParseException(int code, String message) {
		super(message);
		this.code = code;
	}
}
