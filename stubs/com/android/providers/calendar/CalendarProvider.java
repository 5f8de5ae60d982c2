/* Stand-in for the device's calendar provider (authority com.android.calendar): calendars, events and reminders in memory, with one writable calendar. */
package com.android.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

public class CalendarProvider extends ContentProvider {
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		// The database lives only in memory, so its data lasts only while the process runs, unlike
		// the device's provider, which keeps a database file.
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, calendar_displayName TEXT, account_name TEXT, account_type TEXT, ownerAccount TEXT, calendar_access_level INTEGER, visible INTEGER)");
		db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT, description TEXT, eventLocation TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER, eventTimezone TEXT, rrule TEXT, hasAlarm INTEGER)");
		db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, minutes INTEGER, method INTEGER)");
		ContentValues v = new ContentValues();
		v.put("name", "Calendar");
		v.put("calendar_displayName", "Calendar");
		v.put("account_name", "Phone");
		v.put("account_type", CalendarContract.ACCOUNT_TYPE_LOCAL);
		v.put("ownerAccount", "Phone");
		v.put("calendar_access_level", CalendarContract.Calendars.CAL_ACCESS_OWNER);
		v.put("visible", 1);
		db.insertOrThrow("calendars", null, v);
		return true;
	}

	@Override
	public void shutdown() {
		db.close();
	}

	/** The table of the URI's first path segment. */
	private static String table(Uri uri) {
		String table = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
		// The device's provider also serves URIs such as instances and attendees; here those
		// throw.
		if (!table.equals("calendars") && !table.equals("events") && !table.equals("reminders"))
			throw new IllegalArgumentException("Unknown URI " + uri);
		return table;
	}

	/** The selection, narrowed to the row of the URI's id if it has one. */
	private static String where(Uri uri, String selection) {
		if (uri.getPathSegments().size() < 2)
			return selection;
		String id = "_id = " + ContentUris.parseId(uri);
		return selection == null ? id : "(" + selection + ") AND " + id;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return db.query(table(uri), projection, where(uri, selection), selectionArgs, null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		return (uri.getPathSegments().size() < 2 ? "vnd.android.cursor.dir/" : "vnd.android.cursor.item/") + table(uri);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Rows go in unchecked, unlike the device's provider, which rejects events that lack a
		// start time or a time zone.
		return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values));
	}

	/** Deleting events deletes their reminders too. */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		String table = table(uri), where = where(uri, selection);
		if (table.equals("events"))
			db.delete("reminders", "event_id IN (SELECT _id FROM events" + (where == null ? "" : " WHERE " + where) + ")", selectionArgs);
		return db.delete(table, where, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return db.update(table(uri), values, where(uri, selection), selectionArgs);
	}
}
