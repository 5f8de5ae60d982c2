/* Stand-in for the Parse Android SDK's ParseCommand: one request to the Parse server, served in memory on the device. */
package com.parse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

class ParseCommand {
	/** The server's classes: objectId to row, in the order the rows were created. */
	static final Map<String, Map<String, Map<String, Object>>> tables = new HashMap<String, Map<String, Map<String, Object>>>();
	static final Map<String, byte[]> files = new HashMap<String, byte[]>();
	static final List<JSONObject> events = new ArrayList<JSONObject>();
	private static final Random random = new Random();

	final String op;
	final String className;
	final String objectId;
	final Object body;

	ParseCommand(String op, String className, String objectId, Object body) {
		this.op = op;
		this.className = className;
		this.objectId = objectId;
		this.body = body;
	}

	static Map<String, Map<String, Object>> table(String className) {
		synchronized (tables) {
			Map<String, Map<String, Object>> t = tables.get(className);
			if (t == null)
				tables.put(className, t = new LinkedHashMap<String, Map<String, Object>>());
			return t;
		}
	}

	@SuppressWarnings("unchecked")
	Object perform() throws Exception {
		if (Parse.applicationId.length() == 0 || Parse.clientKey == null || Parse.clientKey.length() == 0)
			throw new ParseException(ParseException.OTHER_CAUSE, "unauthorized");
		synchronized (tables) {
			Map<String, Map<String, Object>> table = className == null ? null : table(className);
			Map<String, Object> row = objectId == null || table == null ? null : table.get(objectId);
			if (op.equals("create") || op.equals("update")) {
				if (op.equals("update") && row == null)
					throw new ParseException(ParseException.OBJECT_NOT_FOUND, "object not found for update");
				Map<String, Object> next = row == null ? new LinkedHashMap<String, Object>() : new LinkedHashMap<String, Object>(row);
				apply(next, (Map<String, Object[]>) body);
				Object name = next.get("username");
				if (className.equals("_User") && name != null)
					for (Map<String, Object> other : table.values())
						if (other != row && name.equals(other.get("username")))
							throw new ParseException(ParseException.USERNAME_TAKEN, "username " + name + " already taken");
				Date now = new Date();
				String id = row == null ? newId(table) : objectId;
				next.put("objectId", id);
				if (row == null)
					next.put("createdAt", now);
				next.put("updatedAt", now);
				table.put(id, next);
				return new JSONObject().put("objectId", id).put("createdAt", ((Date) next.get("createdAt")).getTime()).put("updatedAt", now.getTime());
			}
			if (op.equals("delete") || op.equals("get")) {
				if (row == null)
					throw new ParseException(ParseException.OBJECT_NOT_FOUND, "object not found for " + op);
				return op.equals("delete") ? table.remove(objectId) : row;
			}
			// Returns every row of the class unfiltered, and ParseQuery applies constraints, order
			// and limit on the device, whereas the Parse server filters and limits on its side.
			if (op.equals("find"))
				return new ArrayList<Map<String, Object>>(table.values());
			if (op.equals("file")) {
				String name = UUID.randomUUID() + "-" + objectId;
				files.put(name, ((byte[]) body).clone());
				return new JSONObject().put("name", name).put("url", "parse://files/" + Parse.applicationId + "/" + name);
			}
			if (op.equals("getfile")) {
				byte[] data = files.get(objectId);
				if (data == null)
					throw new ParseException(ParseException.OBJECT_NOT_FOUND, "file not found: " + objectId);
				return data.clone();
			}
			if (op.equals("push")) {
				JSONObject push = (JSONObject) body;
				if (!push.has("alert"))
					throw new ParseException(ParseException.PUSH_MISCONFIGURED, "Missing the push data.");
				long expires = push.optLong("expiration_time");
				if (expires == 0 || expires * 1000 > System.currentTimeMillis())
					PushService.receive(push.optString("channel", null), push.getString("alert"));
				return null;
			}
			JSONObject event = new JSONObject().put("event", objectId).put("at", System.currentTimeMillis()).putOpt("data", body);
			events.add(event);
			return event;
		}
	}

	/** Applies saved operations to a row: a value set, values added to an array, an amount added. */
	@SuppressWarnings("unchecked")
	private static void apply(Map<String, Object> row, Map<String, Object[]> operations) {
		for (Map.Entry<String, Object[]> e : operations.entrySet()) {
			String key = e.getKey();
			Object[] o = e.getValue();
			Object old = row.get(key);
			if (o[0].equals("add")) {
				List<Object> list = old instanceof List ? new ArrayList<Object>((List<Object>) old) : new ArrayList<Object>();
				list.addAll((List<Object>) ParseObject.copy(o[1], null));
				row.put(key, list);
			} else if (o[0].equals("inc")) {
				row.put(key, (old instanceof Number ? ((Number) old).doubleValue() : 0) + (Double) o[1]);
			} else {
				row.put(key, ParseObject.copy(o[1], null));
			}
		}
	}

	private static String newId(Map<String, Map<String, Object>> table) {
		String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
		StringBuilder sb = new StringBuilder();
		while (sb.length() < 10)
			sb.append(chars.charAt(random.nextInt(chars.length())));
		return table.containsKey(sb.toString()) ? newId(table) : sb.toString();
	}
}
