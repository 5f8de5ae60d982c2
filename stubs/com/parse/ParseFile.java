/* Stand-in for the Parse Android SDK's ParseFile: bytes kept on the Parse server under a unique name and a URL. */
package com.parse;

import org.json.JSONObject;

public class ParseFile {
	private String name;
	private final byte[] data;
	private String url;

	public ParseFile(String name, byte[] data) {
		this.name = name == null ? "file" : name;
		this.data = data;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public boolean isDirty() {
		return url == null;
	}

	public boolean isDataAvailable() {
		return data != null;
	}

	public void saveInBackground() {
		saveInBackground(null);
	}

	public void saveInBackground(final SaveCallback callback) {
		final Task<Object> task = saveAsync();
		Parse.deliver(task, callback == null ? null : () -> callback.done(task.parseError()));
	}

	Task<Object> saveAsync() {
		Parse.checkInit();
		return Task.call(() -> {
			if (url == null) {
				JSONObject saved = (JSONObject) new ParseCommand("file", null, name, data).perform();
				name = saved.getString("name");
				url = saved.getString("url");
			}
			return null;
		});
	}

	public void getDataInBackground(final GetDataCallback callback) {
		// Once saved, this stub fetches the bytes from the server again; the Parse SDK returns the
		// bytes it still holds.
		final Task<Object> task = Task.call(() -> url == null ? data : new ParseCommand("getfile", null, name, null).perform());
		Parse.deliver(task, () -> callback.done((byte[]) task.getResult(), task.parseError()));
	}
}
