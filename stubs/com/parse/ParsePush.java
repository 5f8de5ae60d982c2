/* Stand-in for the Parse Android SDK's ParsePush: a push notification sent through the Parse server to a channel. */
package com.parse;

import org.json.JSONObject;

public class ParsePush {
	private String channel;
	private String message;
	/** Seconds: the time the push expires at, or how long after sending it does; 0 for none. */
	private long expirationTime;
	private long expirationTimeInterval;

	public ParsePush() {
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setExpirationTime(long time) {
		expirationTime = time;
		expirationTimeInterval = 0;
	}

	public void setExpirationTimeInterval(long interval) {
		expirationTimeInterval = interval;
		expirationTime = 0;
	}

	public void clearExpiration() {
		expirationTime = 0;
		expirationTimeInterval = 0;
	}

	public void sendInBackground() {
		sendInBackground(null);
	}

	public void sendInBackground(final SendCallback callback) {
		Parse.checkInit();
		final Task<Object> task = Task.call(() -> {
			JSONObject push = new JSONObject().putOpt("channel", channel).putOpt("alert", message);
			if (expirationTime != 0)
				push.put("expiration_time", expirationTime);
			if (expirationTimeInterval != 0)
				push.put("expiration_time", System.currentTimeMillis() / 1000 + expirationTimeInterval);
			return new ParseCommand("push", null, null, push).perform();
		});
		Parse.deliver(task, callback == null ? null : () -> callback.done(task.parseError()));
	}
}
