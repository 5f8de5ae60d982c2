/*
 * Exercises the Parse wrappers under Robolectric through their asynchronous calls, each given the
 * BA, an event prefix and a task number. Results come back as events on the main looper, and
 * Module's static subs record their arguments in the shared field last. idle() clears last and
 * drains the looper, so a test reads what the latest recorded event carried. titles and get build
 * on it, while save uses an empty prefix that no Module sub answers. The tests span objects,
 * queries, files, relations, geo points, push channels and users.
 */
package com.quavovex.maleklibrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ParseObjectWrapper;
import anywheresoftware.b4a.objects.ParseObjectWrapper.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ParseTest {
	/**
	 * Arguments of the latest event a Module sub received; null after idle() means no recorded
	 * event was raised.
	 */
	static Object[] last;

	/** A module's event subs: each records what it got. */
	public static class Module {
		/**
		 * Each x sub records (success, task) in the same shape, so a test tells its calls apart
		 * only by the task number it passed.
		 */
		public static void _x_donesave(boolean ok, int task) { last = new Object[] {ok, task}; }
		public static void _x_donedelete(boolean ok, int task) { last = new Object[] {ok, task}; }
		public static void _x_donerefresh(boolean ok, int task) { last = new Object[] {ok, task}; }
		public static void _x_donepush(boolean ok, int task) { last = new Object[] {ok, task}; }
		public static void _q_done(Object result, int task, Object error) { last = new Object[] {result, task, error}; }
		public static void _f_done(byte[] data, boolean ok, int task) { last = new Object[] {data, ok, task}; }
	}

	private BA ba;

	@Before
	public void setUp() {
		ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.quavovex.maleklibrary", "x");
		ba.loadHtSubs(Module.class);
	}

	/** Lets the callbacks reach the module; gives what the last event got. */
	private static Object[] idle() {
		last = null;
		ShadowLooper.idleMainLooper();
		return last;
	}

	private ParseObjectWrapper save(String cls, String title, int year) {
		ParseObjectWrapper o = new ParseObjectWrapper();
		o.Initialize(cls);
		o.Put("title", title);
		o.Put("year", year);
		// The looper isn't run here, yet callers read getObjectId at once, so they depend on Save
		// setting the id before it returns.
		o.Save(ba, "", 0);
		return o;
	}

	private static ParseQueryWrapper query(String cls) {
		ParseQueryWrapper q = new ParseQueryWrapper();
		q.Initialize(cls);
		return q;
	}

	private static ParseObjectWrapper wrap(Object o) {
		ParseObjectWrapper w = new ParseObjectWrapper();
		w.setObject(o);
		return w;
	}

	private List<String> titles(ParseQueryWrapper q) {
		// idle()[0] is the found list of raw Parse objects, already ordered and limited by the
		// query.
		q.Find(ba, "q", 1);
		List<String> titles = new ArrayList<String>();
		for (Object o : (List<?>) idle()[0])
			titles.add(wrap(o).GetString("title"));
		return titles;
	}

	private ParseObjectWrapper get(String cls, String id) {
		// For an unknown id the event carries a null result and an exception, so this returns null
		// and leaves the exception in last[2].
		query(cls).GetById(ba, "q", id, 2);
		Object[] got = idle();
		return got[0] == null ? null : wrap(got[0]);
	}

	@Test
	public void parseIsInitialisedFromResXmlAtStart() {
		// The application Robolectric created must be ParseApplication, and a file save succeeds
		// though no test initialised Parse.
		assertTrue(RuntimeEnvironment.getApplication() instanceof ParseObjectWrapper.ParseApplication);
		ParseFileWrapper f = new ParseFileWrapper();
		f.Initialize("a.txt", new byte[] {1});
		f.Save(ba, "x", 1);
		assertArrayEquals(new Object[] {true, 1}, idle());
		assertTrue(f.getURL().startsWith("parse://files/MALEK_PARSE_APPLICATION_ID/"));
	}

	@Test
	public void saveThenQueryWithConstraintAndOrder() {
		ParseObjectWrapper o = new ParseObjectWrapper();
		o.Initialize("Book");
		o.Put("title", "Golestan");
		o.Put("year", 1258);
		o.Save(ba, "x", 7);
		assertArrayEquals(new Object[] {true, 7}, idle());
		// A new object gets a 10-character id, and after its first save createdAt equals
		// updatedAt.
		assertEquals(10, o.getObjectId().length());
		assertEquals(o.getCreatedAt(), o.getUpdatedAt());
		save("Book", "Bustan", 1257);
		save("Book", "Shahnameh", 1010);
		// year > 1100 keeps Golestan 1258 and Bustan 1257 but drops Shahnameh 1010; ascending year
		// gives Bustan, Golestan.
		ParseQueryWrapper q = query("Book").WhereGreaterThan("year", 1100);
		q.OrderBy("year", true);
		assertEquals(Arrays.asList("Bustan", "Golestan"), titles(q));
		// year < 1258 keeps Bustan and Shahnameh; descending title puts Shahnameh first and limit
		// 1 keeps only it.
		q = query("Book").WhereLessThan("year", 1258);
		q.OrderBy("title", false);
		q.setLimit(1);
		assertEquals(Arrays.asList("Shahnameh"), titles(q));
	}

	@Test
	public void count() {
		save("Visit", "a", 1);
		save("Visit", "b", 2);
		save("Visit", "c", 2);
		// Years are 1, 2, 2, so b and c match: count 2, task 3, null error.
		query("Visit").WhereEqualTo("year", 2).Count(ba, "q", 3);
		assertArrayEquals(new Object[] {2, 3, null}, idle());
		query("Visit").WhereNotEqualTo("title", "a").WhereNotEqualTo("title", "b").Count(ba, "q", 4);
		assertEquals(1, idle()[0]);
	}

	@Test
	public void getById() {
		ParseObjectWrapper o = save("Manuscript", "Divan", 1390);
		ParseObjectWrapper got = get("Manuscript", o.getObjectId());
		assertEquals("Divan", got.GetString("title"));
		assertEquals(1390, got.GetInt("year"));
		assertEquals(o.getCreatedAt(), got.getCreatedAt());
		assertNull(get("Manuscript", "nosuchid00"));
		assertTrue(last[2] instanceof Exception);
	}

	@Test
	public void delete() {
		ParseObjectWrapper o = save("Coin", "Dinar", 700);
		o.Delete(ba, "x", 5);
		assertArrayEquals(new Object[] {true, 5}, idle());
		assertNull(get("Coin", o.getObjectId()));
		o.Delete(ba, "x", 6);
		assertArrayEquals(new Object[] {false, 6}, idle());
	}

	@Test
	public void refresh() {
		ParseObjectWrapper o = save("Stamp", "Old", 1300);
		// A second wrapper on the stored object, from class and id only, holds no data until
		// refreshed.
		ParseObjectWrapper other = wrap(o.CreateWithoutData("Stamp", o.getObjectId()));
		assertFalse(other.getIsDataAvailable());
		o.Put("title", "New");
		o.Save(ba, "", 0);
		other.Refresh(ba, "x", 8);
		assertArrayEquals(new Object[] {true, 8}, idle());
		assertTrue(other.getIsDataAvailable());
		assertEquals("New", other.GetString("title"));
		assertEquals(o.getUpdatedAt(), other.getUpdatedAt());
	}

	@Test
	public void arrayAddAndIncrement() {
		ParseObjectWrapper o = save("Shelf", "S1", 0);
		o.Add("tags", "poetry");
		o.Increment("views", 1.0);
		o.Save(ba, "", 0);
		ParseObjectWrapper other = wrap(o.CreateWithoutData("Shelf", o.getObjectId()));
		other.Add("tags", "history");
		other.Increment("views", 2.0);
		other.Save(ba, "", 0);
		// other never loaded o's values, yet the refreshed o holds the tags in save order and
		// views 1 + 2 = 3, so Add and Increment act on the stored value instead of replacing it.
		o.Refresh(ba, "x", 1);
		idle();
		assertEquals("[\"poetry\",\"history\"]", o.GetJSONArray("tags"));
		assertEquals(3, o.GetInt("views"));
		assertEquals("", o.GetJSONArray("title"));
	}

	@Test
	public void fileSaveAndGet() {
		ParseFileWrapper f = new ParseFileWrapper();
		f.Initialize("cover.jpg", new byte[] {7, 8, 9});
		// A new file stays dirty until saved; saving names it with a prefix before -cover.jpg and
		// gives a URL ending in that name.
		assertTrue(f.getIsDirty());
		f.Save(ba, "x", 2);
		assertArrayEquals(new Object[] {true, 2}, idle());
		assertFalse(f.getIsDirty());
		assertTrue(f.getName().endsWith("-cover.jpg"));
		assertTrue(f.getURL().endsWith("/" + f.getName()));
		ParseObjectWrapper book = save("Scan", "Cover", 1);
		book.Put("image", f.getObject());
		book.Save(ba, "", 0);
		ParseFileWrapper got = new ParseFileWrapper();
		// The file stored on the object is read back through get, and Get downloads the same three
		// bytes.
		got.setObject(get("Scan", book.getObjectId()).GetObject("image"));
		got.Get(ba, "f", 3);
		Object[] r = idle();
		assertArrayEquals(new byte[] {7, 8, 9}, (byte[]) r[0]);
		assertEquals(true, r[1]);
	}

	@Test
	public void relationQuery() {
		// c is never added, so the relation query must omit it.
		ParseObjectWrapper a = save("Work", "Masnavi", 1273), b = save("Work", "Rubaiyat", 1120), c = save("Work", "Other", 1);
		ParseObjectWrapper poet = save("Poet", "Rumi", 1207);
		ParseRelationWrapper works = poet.GetRelation("works");
		works.Add(a.getObject());
		works.Add(b.getObject());
		poet.Save(ba, "", 0);
		ParseQueryWrapper q = poet.GetRelation("works").GetQuery();
		q.OrderBy("title", true);
		assertEquals(Arrays.asList("Masnavi", "Rubaiyat"), titles(q));
		works.Remove(b.getObject());
		poet.Save(ba, "", 0);
		assertEquals(Arrays.asList("Masnavi"), titles(works.GetQuery()));
	}

	@Test
	public void geoDistancesAndQueries() {
		ParseGeoPointWrapper tehran = new ParseGeoPointWrapper(), isfahan = new ParseGeoPointWrapper(), mashhad = new ParseGeoPointWrapper();
		tehran.Initialize(35.6892, 51.3890);
		isfahan.Initialize(32.6546, 51.6680);
		mashhad.Initialize(36.2605, 59.6168);
		// Tehran to Isfahan is about 338.4 km, which is 210.3 miles and 338.4 / 6371 radians, 6371
		// km being the Earth's mean radius.
		assertEquals(338.4, tehran.DistanceInKilometersTo(isfahan.getObject()), 0.1);
		assertEquals(210.3, tehran.DistanceInMilesTo(isfahan.getObject()), 0.1);
		assertEquals(338.4 / 6371, isfahan.DistanceInRadiansTo(tehran.getObject()), 1e-4);
		for (ParseGeoPointWrapper p : Arrays.asList(mashhad, isfahan, tehran)) {
			ParseObjectWrapper o = save("Branch", p == tehran ? "Tehran" : p == isfahan ? "Isfahan" : "Mashhad", 0);
			o.Put("location", p.getObject());
			o.Save(ba, "", 0);
		}
		// Within 400 km of Tehran lie Tehran at 0 and Isfahan at 338.4, nearest first though saved
		// after Mashhad, which falls outside.
		assertEquals(Arrays.asList("Tehran", "Isfahan"), titles(query("Branch").WhereWithinKilometers("location", tehran.getObject(), 400)));
		assertEquals(Arrays.asList("Tehran"), titles(query("Branch").WhereWithinMiles("location", tehran.getObject(), 200)));
		// Every branch, sorted by distance from Isfahan: itself at 0, Tehran at 338.4 km, then
		// Mashhad.
		assertEquals(Arrays.asList("Isfahan", "Tehran", "Mashhad"), titles(query("Branch").WhereNear("location", isfahan.getObject())));
	}

	@Test
	public void pushToSubscribedChannelPostsNotification() {
		new ParseWrapper().Subscribe(ba, "news", about.class);
		ParsePushWrapper push = new ParsePushWrapper();
		push.Initialize();
		push.SetChannel("events");
		push.SetMessage("Concert tonight");
		push.Send(ba, "x", 1);
		assertArrayEquals(new Object[] {true, 1}, idle());
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// A push to an unsubscribed channel still succeeds but posts no notification.
		assertEquals(0, shadowOf(nm).size());
		push.SetChannel("news");
		push.SetMessage("New books arrived");
		push.Send(ba, "x", 2);
		assertArrayEquals(new Object[] {true, 2}, idle());
		assertEquals(1, shadowOf(nm).size());
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("New books arrived", shadowOf(n).getContentText());
		// The notification shows the message, and its content intent starts the activity named at
		// subscription.
		assertEquals(about.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void subscriptionsAfterSubscribeAndUnsubscribe() {
		ParseWrapper p = new ParseWrapper();
		p.EnableNotifications(ba, about.class);
		p.Subscribe(ba, "news", about.class);
		p.Subscribe2(ba, "events", calendar.class, "icon");
		assertArrayEquals(new String[] {"events", "news"}, p.Subscriptions(ba));
		p.Unsubscribe(ba, "news");
		assertArrayEquals(new String[] {"events"}, p.Subscriptions(ba));
		query("_Installation").Count(ba, "q", 1);
		assertEquals(1, idle()[0]);
	}

	@Test
	public void userSaveUpdatesLocalStateOnlyOnSuccess() {
		ParseObjectWrapper user = new ParseObjectWrapper();
		user.setObject(user.CreateWithoutData("_User", null));
		user.Put("username", "malek");
		user.Put("password", "secret");
		user.Save(ba, "x", 1);
		assertArrayEquals(new Object[] {true, 1}, idle());
		// After a successful save the password is no longer held locally and the com.parse
		// preferences name this user's id as currentUser.
		assertFalse(user.ContainsKey("password"));
		String current = RuntimeEnvironment.getApplication().getSharedPreferences("com.parse", Context.MODE_PRIVATE).getString("currentUser", null);
		assertEquals(user.getObjectId(), current);
		ParseObjectWrapper taken = new ParseObjectWrapper();
		taken.setObject(taken.CreateWithoutData("_User", null));
		taken.Put("username", "malek");
		taken.Put("password", "other");
		taken.Save(ba, "x", 2);
		// The same username again fails: the password stays, no id is set and currentUser still
		// names the first user.
		assertArrayEquals(new Object[] {false, 2}, idle());
		assertTrue(taken.ContainsKey("password"));
		assertNull(taken.getObjectId());
		assertEquals(current, RuntimeEnvironment.getApplication().getSharedPreferences("com.parse", Context.MODE_PRIVATE).getString("currentUser", null));
	}
}
