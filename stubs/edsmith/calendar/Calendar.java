/* Stand-in for edsmith's Calendar library: the device's calendars, events and reminders through CalendarContract. */
package edsmith.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.TimeZone;

public class Calendar {
	private ContentResolver resolver;

	public void Initialize(BA ba) {
		resolver = ba.context.getContentResolver();
	}

	/** Adds the event to the calendar, with a reminder the given minutes before it starts; rrule empty for none. */
	public void CreateEventWithReminder(int calendarId, String title, String description, String location, long start, long end, long reminderMinutes, String rrule, boolean allDay) {
		ContentValues v = new ContentValues();
		v.put(Events.CALENDAR_ID, calendarId);
		v.put(Events.TITLE, title);
		v.put(Events.DESCRIPTION, description);
		v.put(Events.EVENT_LOCATION, location);
		v.put(Events.DTSTART, start);
		v.put(Events.DTEND, end);
		v.put(Events.ALL_DAY, allDay ? 1 : 0);
		v.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
		v.put(Events.HAS_ALARM, 1);
		if (rrule.length() > 0)
			v.put(Events.RRULE, rrule);
		Uri event = resolver.insert(Events.CONTENT_URI, v);
		ContentValues r = new ContentValues();
		r.put(Reminders.EVENT_ID, ContentUris.parseId(event));
		r.put(Reminders.MINUTES, reminderMinutes);
		r.put(Reminders.METHOD, Reminders.METHOD_ALERT);
		resolver.insert(Reminders.CONTENT_URI, r);
	}

	public void DeleteCalendarEntry(int eventId) {
		resolver.delete(ContentUris.withAppendedId(Events.CONTENT_URI, eventId), null, null);
	}

	/** Calendar id to display name, of the calendars that can take events when onlyWritable. */
	public Map GetListOfAllCalendars(boolean onlyWritable) {
		Map m = new Map();
		m.Initialize();
		String where = onlyWritable ? Calendars.CALENDAR_ACCESS_LEVEL + " >= " + Calendars.CAL_ACCESS_CONTRIBUTOR : null;
		try (Cursor c = resolver.query(Calendars.CONTENT_URI, new String[] { Calendars._ID, Calendars.CALENDAR_DISPLAY_NAME }, where, null, Calendars._ID)) {
			while (c.moveToNext())
				m.Put(c.getInt(0), c.getString(1));
		}
		return m;
	}

	/** Seven entries an event: title, description, location, start, end, all day, event id. */
	public List GetListofAllEventsforCalendar(int calendarId) {
		List l = new List();
		l.Initialize();
		String[] columns = { Events.TITLE, Events.DESCRIPTION, Events.EVENT_LOCATION, Events.DTSTART, Events.DTEND, Events.ALL_DAY, Events._ID };
		try (Cursor c = resolver.query(Events.CONTENT_URI, columns, Events.CALENDAR_ID + " = ?", new String[] { String.valueOf(calendarId) }, Events.DTSTART)) {
			while (c.moveToNext()) {
				l.Add(c.getString(0));
				l.Add(c.getString(1));
				l.Add(c.getString(2));
				l.Add(c.getLong(3));
				l.Add(c.getLong(4));
				l.Add(c.getInt(5) == 1);
				l.Add(c.getInt(6));
			}
		}
		return l;
	}
}
