/* Stand-in for the Parse Android SDK's ParseRelation: the objects of one class that an object's key relates to it. */
package com.parse;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Tracks related ids in a set, changed under the parent's mutex and re-put on the parent per add
 * or remove; without a target class, getQuery uses the parent's class.
 */
public class ParseRelation {
	final ParseObject parent;
	final String key;
	String targetClass;
	final Set<String> ids;

	ParseRelation(ParseObject parent, String key, String targetClass, Set<String> ids) {
		this.parent = parent;
		this.key = key;
		this.targetClass = targetClass;
		this.ids = ids;
	}

	public void add(ParseObject object) {
		change(object, true);
	}

	public void remove(ParseObject object) {
		change(object, false);
	}

	private void change(ParseObject object, boolean add) {
		if (object.objectId == null)
			throw new IllegalArgumentException("All objects in a relation must have object ids.");
		if (targetClass != null && !targetClass.equals(object.className))
			throw new IllegalArgumentException("Related object must be of class " + targetClass + ", but " + object.className + " was passed in.");
		synchronized (parent.mutex) {
			targetClass = object.className;
			if (add)
				ids.add(object.objectId);
			else
				ids.remove(object.objectId);
		}
		parent.put(key, this);
	}

	public ParseQuery getQuery() {
		ParseQuery query = new ParseQuery(targetClass == null ? parent.className : targetClass);
		query.relatedTo = this;
		return query;
	}

	/** The ids the saved parent relates, as the server has them. */
	Set<String> savedIds() {
		Map<String, Object> row = parent.objectId == null ? null : ParseCommand.table(parent.className).get(parent.objectId);
		Object saved = row == null ? null : row.get(key);
		return saved instanceof ParseRelation ? ((ParseRelation) saved).ids : Collections.<String>emptySet();
	}
}
