/* Stand-in for the Parse Android SDK's ParseQuery: finds a class's objects on the Parse server by constraints, order and limit. */
package com.parse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ParseQuery {
	private final String className;
	/** Constraints: {key, "=", "!=", ">", "<" or "near", value, greatest distance in radians}. */
	private final List<Object[]> where = new ArrayList<Object[]>();
	private String order;
	private boolean descending;
	private String nearKey;
	private ParseGeoPoint near;
	private int limit = 100;
	ParseRelation relatedTo;

	public ParseQuery(String className) {
		this.className = className;
	}

	private ParseQuery where(String key, String kind, Object value, double maxRadians) {
		where.add(new Object[] {key, kind, value, maxRadians});
		return this;
	}

	public ParseQuery whereEqualTo(String key, Object value) {
		return where(key, "=", value, 0);
	}

	public ParseQuery whereNotEqualTo(String key, Object value) {
		return where(key, "!=", value, 0);
	}

	public ParseQuery whereGreaterThan(String key, Object value) {
		return where(key, ">", value, 0);
	}

	public ParseQuery whereLessThan(String key, Object value) {
		return where(key, "<", value, 0);
	}

	public ParseQuery whereNear(String key, ParseGeoPoint point) {
		return whereWithinRadians(key, point, Math.PI);
	}

	public ParseQuery whereWithinKilometers(String key, ParseGeoPoint point, double maxDistance) {
		return whereWithinRadians(key, point, maxDistance / ParseGeoPoint.EARTH_RADIUS_KM);
	}

	public ParseQuery whereWithinMiles(String key, ParseGeoPoint point, double maxDistance) {
		return whereWithinRadians(key, point, maxDistance / ParseGeoPoint.EARTH_RADIUS_MILES);
	}

	private ParseQuery whereWithinRadians(String key, ParseGeoPoint point, double maxDistance) {
		nearKey = key;
		near = point;
		return where(key, "near", point, maxDistance);
	}

	public ParseQuery orderByAscending(String key) {
		order = key;
		descending = false;
		return this;
	}

	public ParseQuery orderByDescending(String key) {
		order = key;
		descending = true;
		return this;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void findInBackground(final FindCallback callback) {
		Parse.checkInit();
		final Task<List<ParseObject>> task = Task.call(() -> {
			List<ParseObject> found = new ArrayList<ParseObject>();
			for (Map<String, Object> row : rows())
				if (limit < 0 || found.size() < limit)
					found.add(ParseObject.fromRow(className, row));
			return found;
		});
		Parse.deliver(task, () -> callback.done(task.getResult(), task.parseError()));
	}

	public void countInBackground(final CountCallback callback) {
		Parse.checkInit();
		final Task<Integer> task = Task.call(() -> rows().size());
		Parse.deliver(task, () -> callback.done(task.isFaulted() ? -1 : task.getResult(), task.parseError()));
	}

	public void getInBackground(final String objectId, final GetCallback callback) {
		Parse.checkInit();
		final Task<ParseObject> task = Task.call(() -> {
			for (Map<String, Object> row : rows())
				if (row.get("objectId").equals(objectId))
					return ParseObject.fromRow(className, row);
			throw new ParseException(ParseException.OBJECT_NOT_FOUND, "no results found for query");
		});
		Parse.deliver(task, () -> callback.done(task.getResult(), task.parseError()));
	}

	/** The server's side of the query: the matching rows, in the query's order. */
	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> rows() throws Exception {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		Set<String> related = relatedTo == null ? null : relatedTo.savedIds();
		// Reads every row of the class and filters, sorts and limits it on the device, where the
		// Parse server would do this on its side.
		for (Map<String, Object> row : (List<Map<String, Object>>) new ParseCommand("find", className, null, null).perform())
			if ((related == null || related.contains(row.get("objectId"))) && matches(row))
				found.add(row);
		if (order != null) {
			Comparator<Map<String, Object>> by = (a, b) -> {
				Integer c = compare(a.get(order), b.get(order));
				return c != null ? c : Boolean.compare(a.get(order) == null, b.get(order) == null);
			};
			found.sort(descending ? by.reversed() : by);
		} else if (near != null) {
			found.sort(Comparator.comparingDouble(r -> near.distanceInRadiansTo((ParseGeoPoint) r.get(nearKey))));
		}
		return found;
	}

	private boolean matches(Map<String, Object> row) {
		for (Object[] c : where) {
			Object v = row.get(c[0]);
			Integer cmp = compare(v, c[2]);
			boolean ok;
			switch ((String) c[1]) {
			// A list field must equal the value as a whole here; on the Parse server, an equality
			// constraint on an array field also matches when the array contains the value.
			case "=": ok = same(v, c[2]); break;
			case "!=": ok = !same(v, c[2]); break;
			case ">": ok = cmp != null && cmp > 0; break;
			case "<": ok = cmp != null && cmp < 0; break;
			default: ok = v instanceof ParseGeoPoint && ((ParseGeoPoint) v).distanceInRadiansTo((ParseGeoPoint) c[2]) <= (Double) c[3];
			}
			if (!ok)
				return false;
		}
		return true;
	}

	private static boolean same(Object a, Object b) {
		if (a instanceof ParseObject && b instanceof ParseObject)
			return ((ParseObject) a).className.equals(((ParseObject) b).className) && Objects.equals(((ParseObject) a).objectId, ((ParseObject) b).objectId);
		Integer c = compare(a, b);
		return c != null ? c == 0 : Objects.equals(a, b);
	}

	private static Integer compare(Object a, Object b) {
		if (a instanceof Number && b instanceof Number)
			return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
		if (a instanceof String && b instanceof String)
			return ((String) a).compareTo((String) b);
		if (a instanceof Date && b instanceof Date)
			return ((Date) a).compareTo((Date) b);
		return null;
	}
}
