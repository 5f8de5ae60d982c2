/* Stand-in for the Parse Android SDK's ParseObject: an object of a class on the Parse server, with its unsaved changes. */
package com.parse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseObject {
	final Object mutex = new Object();
	final String className;
	String objectId;
	private Date createdAt;
	private Date updatedAt;
	private boolean dataAvailable = true;
	final Map<String, Object> data = new LinkedHashMap<String, Object>();
	/** Changes not yet saved, a key each: {"set", value}, {"add", values} or {"inc", amount}. */
	private Map<String, Object[]> operations = new LinkedHashMap<String, Object[]>();

	public ParseObject(String className) {
		this.className = className;
	}

	private static ParseObject create(String className) {
		return "_User".equals(className) ? new ParseUser() : new ParseObject(className);
	}

	public static ParseObject createWithoutData(String className, String objectId) {
		ParseObject o = create(className);
		o.objectId = objectId;
		o.dataAvailable = objectId == null;
		return o;
	}

	static ParseObject fromRow(String className, Map<String, Object> row) {
		ParseObject o = create(className);
		o.setFromRow(row);
		return o;
	}

	private void setFromRow(Map<String, Object> row) {
		synchronized (mutex) {
			data.clear();
			operations.clear();
			dataAvailable = true;
			for (Map.Entry<String, Object> e : row.entrySet()) {
				String k = e.getKey();
				if (k.equals("objectId"))
					objectId = (String) e.getValue();
				else if (k.equals("createdAt"))
					createdAt = (Date) e.getValue();
				else if (k.equals("updatedAt"))
					updatedAt = (Date) e.getValue();
				else if (!k.equals("password"))
					data.put(k, copy(e.getValue(), this));
			}
		}
	}

	/** A copy of a value between the device and the server: objects become pointers, relations get their owner. */
	static Object copy(Object v, ParseObject owner) {
		if (v instanceof List) {
			List<Object> list = new ArrayList<Object>();
			for (Object o : (List<?>) v)
				list.add(copy(o, owner));
			return list;
		}
		if (v instanceof ParseGeoPoint)
			return new ParseGeoPoint(((ParseGeoPoint) v).getLatitude(), ((ParseGeoPoint) v).getLongitude());
		if (v instanceof ParseObject)
			return createWithoutData(((ParseObject) v).className, ((ParseObject) v).objectId);
		if (v instanceof ParseRelation) {
			ParseRelation r = (ParseRelation) v;
			return new ParseRelation(owner, r.key, r.targetClass, new LinkedHashSet<String>(r.ids));
		}
		return v;
	}

	public void put(String key, Object value) {
		synchronized (mutex) {
			data.put(key, value);
			operation(key, "set", value);
		}
	}

	@SuppressWarnings("unchecked")
	public void add(String key, Object value) {
		synchronized (mutex) {
			Object old = data.get(key);
			List<Object> list = old instanceof List ? new ArrayList<Object>((List<Object>) old) : new ArrayList<Object>();
			list.add(value);
			data.put(key, list);
			operation(key, "add", new ArrayList<Object>(Collections.singletonList(value)));
		}
	}

	public void increment(String key, Number amount) {
		synchronized (mutex) {
			Object old = data.get(key);
			if (old != null && !(old instanceof Number))
				throw new IllegalArgumentException("You cannot increment a non-number.");
			// The stored value always becomes a double, even for integer plus integer, whereas the
			// Parse SDK keeps such a sum an integer; getInt and getLong still read it back.
			data.put(key, (old == null ? 0 : ((Number) old).doubleValue()) + amount.doubleValue());
			operation(key, "inc", amount.doubleValue());
		}
	}

	/** Records a change, merged with the unsaved one of the same key. */
	@SuppressWarnings("unchecked")
	private void operation(String key, String kind, Object arg) {
		Object[] prev = operations.get(key);
		if (prev == null || kind.equals("set"))
			operations.put(key, new Object[] {kind, arg});
		else if (!prev[0].equals(kind))
			operations.put(key, new Object[] {"set", data.get(key)});
		else if (kind.equals("add"))
			((List<Object>) prev[1]).addAll((List<Object>) arg);
		else
			prev[1] = (Double) prev[1] + (Double) arg;
	}

	public Object get(String key) {
		synchronized (mutex) {
			if (!dataAvailable && !data.containsKey(key))
				throw new IllegalStateException("ParseObject has no data for this key. Call fetchIfNeeded() to get the data.");
			return data.get(key);
		}
	}

	public String getString(String key) {
		Object v = get(key);
		return v instanceof String ? (String) v : null;
	}

	public double getDouble(String key) {
		Object v = get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public long getLong(String key) {
		Object v = get(key);
		return v instanceof Number ? ((Number) v).longValue() : 0;
	}

	public int getInt(String key) {
		Object v = get(key);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(get(key));
	}

	public JSONArray getJSONArray(String key) {
		Object v = get(key);
		return v instanceof List ? new JSONArray((List<?>) v) : null;
	}

	public Set<String> keySet() {
		synchronized (mutex) {
			return Collections.unmodifiableSet(new LinkedHashSet<String>(data.keySet()));
		}
	}

	public boolean containsKey(String key) {
		synchronized (mutex) {
			return data.containsKey(key);
		}
	}

	public String getObjectId() {
		return objectId;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public boolean isDataAvailable() {
		return dataAvailable;
	}

	public ParseRelation getRelation(String key) {
		synchronized (mutex) {
			Object v = data.get(key);
			if (v instanceof ParseRelation)
				return (ParseRelation) v;
			ParseRelation r = new ParseRelation(this, key, null, new LinkedHashSet<String>());
			data.put(key, r);
			return r;
		}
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
		final Map<String, Object[]> ops;
		synchronized (mutex) {
			ops = operations;
			operations = new LinkedHashMap<String, Object[]>();
		}
		for (Object[] o : ops.values()) {
			if (o[1] instanceof ParseFile && ((ParseFile) o[1]).isDirty())
				((ParseFile) o[1]).saveAsync();
			if (o[1] instanceof ParseObject && ((ParseObject) o[1]).objectId == null)
				((ParseObject) o[1]).saveAsync();
		}
		final ParseCommand command = new ParseCommand(objectId == null ? "create" : "update", className, objectId, ops);
		return afterSave(Task.call(command::perform), command, ops);
	}

	/** Takes the server's answer to a save. */
	Task<Object> afterSave(Task<Object> task, ParseCommand command, Map<String, Object[]> ops) {
		synchronized (mutex) {
			handleSaveResult(command.op, (JSONObject) task.getResult(), ops);
		}
		return task;
	}

	/** After a save: the server's id and dates, or, when it failed, the changes are unsaved again. */
	void handleSaveResult(String op, JSONObject result, Map<String, Object[]> ops) {
		if (result == null) {
			Map<String, Object[]> since = operations;
			operations = new LinkedHashMap<String, Object[]>(ops);
			for (Map.Entry<String, Object[]> e : since.entrySet())
				operation(e.getKey(), (String) e.getValue()[0], e.getValue()[1]);
			return;
		}
		objectId = result.optString("objectId");
		createdAt = new Date(result.optLong("createdAt"));
		updatedAt = new Date(result.optLong("updatedAt"));
	}

	public void deleteInBackground() {
		deleteInBackground(null);
	}

	public void deleteInBackground(final DeleteCallback callback) {
		Parse.checkInit();
		final Task<Object> task = Task.call(() -> objectId == null ? null : new ParseCommand("delete", className, objectId, null).perform());
		Parse.deliver(task, callback == null ? null : () -> callback.done(task.parseError()));
	}

	@SuppressWarnings("unchecked")
	public void refreshInBackground(final RefreshCallback callback) {
		Parse.checkInit();
		final Task<Object> task = Task.call(() -> {
			setFromRow((Map<String, Object>) new ParseCommand("get", className, objectId, null).perform());
			return this;
		});
		Parse.deliver(task, () -> callback.done((ParseObject) task.getResult(), task.parseError()));
	}
}
