/*
 * Exercises the shared helpers in cpublic against the app's real database and Android context:
 * Solar Hijri dates, date and text conversions, book search and paging, favourites, notes, news,
 * settings, message tables, calendar events and device and view helpers. Before each test
 * AppRun.start runs the app in a fresh process, after which main._sql1 is ready for queries, and
 * the about screen's processBA is passed as the BA argument. Fixtures are written straight into
 * the tables through sql and book with positional VALUES, so they depend on each table's column
 * order. Lookup results come back as Maps keyed by the record ID.
 */
package com.quavovex.maleklibrary;

import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.android.providers.calendar.CalendarProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CpublicTest {
	/**
	 * Inputs carry YEH and results are expected with FA_YEH, since _filterye replaces one with the
	 * other; ALL is the category value that searches every category.
	 */
	static final String ALL = "\u0647\u0645\u0647", YEH = "\u064a", FA_YEH = "\u06cc", COMMA = "\u060c";
	private BA ba;

	@Before
	public void start() throws Exception {
		AppRun.start();
		ba = about.processBA;
	}

	/**
	 * Binds args in order to the ? placeholders through ExecNonQuery2.
	 */
	private static void sql(String statement, Object... args) {
		main._sql1.ExecNonQuery2(statement, Common.ArrayToList(args));
	}

	private static String one(String query) {
		return main._sql1.ExecQuerySingleResult(query);
	}

	private static void book(int id, String title, String author, String category, String regNo) {
		// Thirteen positional columns: id, title, author, category and regNo go into columns 1, 2,
		// 3, 10 and 12, and the rest are fixed; a null regNo is stored as NULL.
		sql("INSERT INTO tblBooks VALUES(?, ?, ?, 'Pub', '1390', 'Subject', '955', 0, 'g', ?, 0, ?, 0)", id, title, author, category, regNo);
	}

	private static int total(Map found) {
		// Search results keep the match count in a book structure under the key TotalRecords, held
		// in its ID field.
		return ((cpublic._bookstructure) found.Get("TotalRecords")).ID;
	}

	private static List<String> titles(Map books) {
		List<String> titles = new ArrayList<String>();
		// Collects titles in the map's iteration order, which includes the TotalRecords entry with
		// an empty title.
		for (Object b : books.getObject().values())
			titles.add(((cpublic._bookstructure) b).Title);
		return titles;
	}

	private static cpublic._newsstructure news(int id, String title, String category, long from) {
		cpublic._newsstructure n = new cpublic._newsstructure();
		n.Initialize();
		n.ID = id;
		n.Title = title;
		n.Desc = "About " + title;
		n.MessageType = category;
		n.DateTimeTypeFrom = from;
		n.DateTimeTypeTo = from + 86400000L;
		n.EditDate = from - 1000;
		return n;
	}

	@Test
	public void solarHijriDatesAcrossNowruzAndALeapYear() throws Exception {
		// Gregorian inputs paired with Solar Hijri results: 1391 and 1395 end on day 30 of month
		// 12, 2016-03-20 carries a time of day, and 2016-09-21/22 cross from a 31-day month 6 into
		// month 7.
		String[][] cases = { { "2013-03-20", "1391/12/30" }, { "2013-03-21", "1392/01/01" }, { "2014-01-01", "1392/10/11" },
				{ "2016-03-19", "1394/12/29" }, { "2016-03-20 10:30", "1395/01/01" }, { "2016-09-21", "1395/06/31" },
				{ "2016-09-22", "1395/07/01" }, { "2017-03-20", "1395/12/30" } };
		for (String[] c : cases) {
			// The three converters must agree on every case.
			assertEquals(c[0], c[1], cpublic._getfdate(ba, c[0], false));
			assertEquals(c[0], c[1], cpublic._getfdate_(ba, c[0], false));
			List<Object> ym = cpublic._getfdateym(ba, c[0]).getObject();
			// The list holds the year, month name, day and month number at indexes 0 to 3; the
			// month number is padded to two digits here to match the expected form.
			assertEquals(c[0], c[1], ym.get(0) + "/" + String.format("%02d", ym.get(3)) + "/" + ym.get(2));
		}
		assertEquals("\u0641\u0631\u0648\u0631\u062f" + YEH + "\u0646", cpublic._getfdateym(ba, "2013-03-21").Get(1));
		assertEquals("\u062f" + FA_YEH, cpublic._getfdateym(ba, "2014-01-01").Get(1));
		assertEquals("\u0627\u0633\u0641\u0646\u062f", cpublic._getfdateym(ba, "2017-03-20").Get(1));
	}

	@Test
	public void dateTimeAndTextHelpers() throws Exception {
		// Sets the global date and time formats that the DateParse and DateTimeParse calls below
		// use.
		Common.DateTime.setDateFormat("yyyy-MM-dd");
		Common.DateTime.setTimeFormat("HH:mm");
		long day = Common.DateTime.DateParse("2016-03-05"), at = Common.DateTime.DateTimeParse("2016-03-05", "08:07");
		assertEquals("2016-03-05", cpublic._encodedate(ba, at));
		assertEquals("08:07", cpublic._encodetime(ba, at));
		// _decodedata accepts a one-digit hour and still gives the same ticks as DateTimeParse.
		assertEquals(at, cpublic._decodedata(ba, "2016-03-05 8:07"));
		assertEquals(at, cpublic._getticks(ba, "2016-03-05", "08:07:00"));
		// Whole days only: 15 days plus 8 hours 7 minutes is reported as the string "15".
		assertEquals("15", cpublic._daysbetweendates(ba, day, at + 15 * 86400000L));
		// Now plus 1 day, 2 hours, 3 minutes and 4 seconds, (26*60+3)*60+4 = 93784 seconds; the
		// extra 500 ms keeps the seconds at 4 even if time passes before the call.
		long later = Common.DateTime.getNow() + ((26 * 60 + 3) * 60 + 4) * 1000L + 500;
		assertArrayEquals(new int[] { 1, 2, 3, 4 }, cpublic._gettimedifferencearray(ba, later));
		assertEquals("1  2 : 3 : 4", cpublic._gettimedifferencestring(ba, later));
		// Gregorian leap rule: 2016 and 2000 are leap years, 2013 is not, and 1900 is not because
		// a century year must divide by 400.
		assertTrue(cpublic._miladiisleap(ba, 2016) && cpublic._miladiisleap(ba, 2000));
		assertFalse(cpublic._miladiisleap(ba, 2013) || cpublic._miladiisleap(ba, 1900));
		String farsi = "\u0661\u0663\u0669\u0662/\u0660\u0661";
		assertEquals(farsi, cpublic._farsidigit(ba, "1392/01"));
		assertEquals("1392/01", cpublic._englishdigit(ba, farsi));
		assertEquals("\u0639\u0644" + FA_YEH, cpublic._filterye(ba, "\u200e\u0639\u0644" + YEH));
		assertEquals("cba", cpublic._reversstring(ba, "abc"));
		assertEquals("", cpublic._reversstring(ba, ""));
		// Gives 50/200 = 0.25, or with the flag set the inverse, 200/50 = 4.
		assertEquals(0.25, cpublic._calcscale(ba, 50, 200, false), 1e-9);
		assertEquals(4.0, cpublic._calcscale(ba, 50, 200, true), 1e-9);
	}

	@Test
	public void searchInAllCategoriesAndInOneByPagesOf500() throws Exception {
		// A recursive query inserts ids 1 to 502 titled History 1 to History 502 in category A;
		// with book 1002 added next, History matches 503 books.
		sql("WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 502) "
				+ "INSERT INTO tblBooks SELECT i, 'History ' || i, 'Author', 'P', '1390', 'S', '955', 0, 'g', 'A', 0, 'R' || i, 0 FROM n");
		book(1001, "Shahnameh", "Ferdowsi", "B", "1234");
		book(1002, "Divan of History", "Hafez", "B", null);
		Map found = cpublic._searchbooks(ba, 1, "History", ALL);
		assertEquals(503, total(found));
		assertEquals("TotalRecords", found.GetKeyAt(0));
		// Page 1 holds 500 books plus the TotalRecords entry.
		assertEquals(501, found.getSize());
		found = cpublic._searchbooks(ba, 2, "History", ALL);
		// Page 2 holds the remaining three, and the NULL regNo comes back as an empty string.
		assertEquals(Arrays.asList("", "History 501", "History 502", "Divan of History"), titles(found));
		assertEquals("", ((cpublic._bookstructure) found.Get(1002)).RegNo);
		found = cpublic._searchbooks(ba, 1, "History", "B");
		assertEquals(Arrays.asList("", "Divan of History"), titles(found));
		assertEquals(1, total(found));
		// Shifted digits in the query still find regNo 1234, so the search text's digits are
		// converted before matching.
		found = cpublic._searchbooks(ba, 1, "\u0661\u0662 \u0663\u0664", "B");
		assertEquals(Arrays.asList("", "Shahnameh"), titles(found));
		found = cpublic._searchbooks(ba, 1, "Shahnameh", "A");
		assertEquals(0, total(found));
		assertEquals(1, found.getSize());
		// Category B holds books 1001 and 1002; category A holds the 502 generated books, paged
		// again at 500.
		assertEquals(2, total(cpublic._searchbooksincat(ba, 1, "B")));
		found = cpublic._searchbooksincat(ba, 2, "A");
		assertEquals(502, total(found));
		assertEquals(Arrays.asList("", "History 501", "History 502"), titles(found));
		// A category with no books gives only the TotalRecords entry.
		assertEquals(1, cpublic._searchbooksincat(ba, 1, "C").getSize());
		assertEquals("\u0646\u0633\u062e\u0647 \u0647\u0627" + FA_YEH + " \u062e\u0637" + FA_YEH, cpublic._getcategories(ba).GetKeyAt(0));
		// The category map has seven entries, and its first key is checked against a fixed label.
		assertEquals(7, cpublic._getcategories(ba).getSize());
	}

	@Test
	public void getBookReordersTheAuthorPartsAndFiltersYe() throws Exception {
		// The author's comma-separated parts are reordered and the date part dropped, so Doe,
		// John, 1950- becomes John Doe, and a lone date part after a name leaves only the name.
		book(1, "Div" + YEH + "an", "Doe" + COMMA + " John" + COMMA + " 1950-", "A", "R1");
		book(2, "Gulistan", "Saadi" + COMMA + " 1210-1291", "A", null);
		book(3, "Masnavi", "Rumi", "A", "R3");
		cpublic._bookstructure b = cpublic._getbook(ba, 1);
		assertEquals("John Doe", b.Author);
		assertEquals("Div" + FA_YEH + "an", b.Title);
		assertEquals("R1", b.RegNo);
		b = cpublic._getbook(ba, 2);
		assertEquals("Saadi", b.Author);
		assertEquals("", b.RegNo);
		assertEquals("Rumi", cpublic._getbook(ba, 3).Author);
		// A missing ID gives an empty structure with ID 0 rather than null.
		assertEquals(0, cpublic._getbook(ba, 9).ID);
		// No book is special yet, so the random pick is empty; once book 1 has special = 1 it is
		// the only candidate.
		assertEquals(0, cpublic._getrandombook(ba).ID);
		sql("UPDATE tblBooks SET special = 1 WHERE id = 1");
		b = cpublic._getrandombook(ba);
		assertEquals(1, b.ID);
		assertEquals("John Doe", b.Author);
	}

	@Test
	public void aFavouriteIsSetAndListedByPagesOf10() throws Exception {
		for (int i = 1; i <= 12; i++)
			book(i, "Book " + i, "Author", "A", null);
		// With no favourites the getter returns null rather than an empty map.
		assertNull(cpublic._getfavoritebooks(ba, 1));
		cpublic._setfavorite(ba, 3, 1);
		Map favourites = cpublic._getfavoritebooks(ba, 1);
		assertEquals(Arrays.asList("Book 3"), titles(favourites));
		assertEquals(1, ((cpublic._bookstructure) favourites.Get(3)).IsFavorite);
		// All twelve are set and then book 5 is cleared, leaving eleven: ten on page 1, Book 12
		// alone on page 2, and null for page 3.
		for (int i = 1; i <= 12; i++)
			cpublic._setfavorite(ba, i, 1);
		cpublic._setfavorite(ba, 5, 0);
		assertEquals(10, cpublic._getfavoritebooks(ba, 1).getSize());
		assertEquals(Arrays.asList("Book 12"), titles(cpublic._getfavoritebooks(ba, 2)));
		assertNull(cpublic._getfavoritebooks(ba, 3));
	}

	@Test
	public void pageFavouritesAndNotes() throws Exception {
		book(5, "Book 5", "Author", "A", null);
		assertFalse(cpublic._isinfavorite(ba, 5, 3) || cpublic._hasfavoritesbybookid(ba, 5));
		// Columns are book ID, page and a third value; presence of the book and page pair is what
		// _isinfavorite checks.
		sql("INSERT INTO tblFavorites VALUES(5, 3, 100)");
		assertTrue(cpublic._isinfavorite(ba, 5, 3) && cpublic._hasfavoritesbybookid(ba, 5));
		assertFalse(cpublic._isinfavorite(ba, 5, 4) || cpublic._hasfavoritesbybookid(ba, 6));
		cpublic._removefavorite(ba, 5, 3);
		assertFalse(cpublic._isinfavorite(ba, 5, 3));

		// Returns one more than the highest note id: 1 on an empty table and 3 once ids 1 and 2
		// exist.
		assertEquals(1, cpublic._getlastnoteid(ba));
		assertFalse(cpublic._pagehasnote(ba, 5, 3) || cpublic._hasnotesbybookid(ba, 5));
		sql("INSERT INTO tblNotes VALUES(1, 5, 3, 100, 'first', 'Fa')");
		sql("INSERT INTO tblNotes VALUES(2, 5, 7, 200, 'second', 'En')");
		assertEquals(3, cpublic._getlastnoteid(ba));
		assertTrue(cpublic._pagehasnote(ba, 5, 3) && cpublic._hasnotesbybookid(ba, 5));
		assertFalse(cpublic._pagehasnote(ba, 5, 4) || cpublic._hasnotesbybookid(ba, 6));
		// Notes are matched by book, page and language: the En update leaves the Fa note on page 3
		// as first and changes the En note on page 7.
		cpublic._updatenote(ba, 5, 3, "changed", "En");
		cpublic._updatenote(ba, 5, 7, "changed", "En");
		assertEquals("first", one("SELECT note FROM tblNotes WHERE id = 1"));
		assertEquals("changed", one("SELECT note FROM tblNotes WHERE id = 2"));
		// A delete with the wrong language leaves the note in place; only the Fa delete removes
		// it.
		cpublic._deletenote(ba, 5, 3, "En");
		assertTrue(cpublic._pagehasnote(ba, 5, 3));
		cpublic._deletenote(ba, 5, 3, "Fa");
		assertFalse(cpublic._pagehasnote(ba, 5, 3));
		cpublic._deletenotebyid(ba, 2);
		assertFalse(cpublic._hasnotesbybookid(ba, 5));
	}

	@Test
	public void aNewsIsAddedUpdatedListedFoundAndDeleted() throws Exception {
		// Ticks in milliseconds; each fixture runs for one day from its start, with EditDate one
		// second earlier.
		long from = 1458450000000L;
		// The last news id comes back as a string and is "0" on an empty table.
		assertEquals("0", cpublic._getlastnewsid(ba));
		assertNull(cpublic._getnews(ba, 1));
		cpublic._addnews(ba, news(7, "Exhibition", "1", from));
		cpublic._addnews(ba, news(9, "Lecture", "3", from));
		assertEquals("9", cpublic._getlastnewsid(ba));
		// Same ID 7 with a new title, category and dates, which _updatenews writes over the stored
		// row.
		cpublic._newsstructure n = news(7, "Coins of Al" + YEH, "2", from + 5000);
		n.Notify = 1;
		cpublic._updatenews(ba, n);
		Map all = cpublic._getnews(ba, 1);
		// The map keeps the query order, 9 before 7, even though 7 now has the later dates.
		assertEquals(Arrays.asList(9, 7), new ArrayList<Object>(all.getObject().keySet()));
		cpublic._newsstructure got = (cpublic._newsstructure) all.Get(7);
		assertEquals("Coins of Al" + FA_YEH, got.Title);
		assertEquals("2", got.MessageType);
		got = cpublic._getnewsdetails(ba, 7);
		assertEquals("About Coins of Al" + FA_YEH, got.Desc);
		assertEquals(from + 5000, got.DateTimeTypeFrom);
		assertEquals(from + 5000 + 86400000L, got.DateTimeTypeTo);
		// The fixture's EditDate is start minus 1000, so after the 5000 ms shift it is from +
		// 4000.
		assertEquals(from + 4000, got.EditDate);
		assertEquals(1, got.Notify);
		assertTrue(cpublic._isnewsexists(ba, 7));
		assertFalse(cpublic._isnewsexists(ba, 8));
		cpublic._deletenews(ba, 7);
		assertFalse(cpublic._isnewsexists(ba, 7));
		// After a delete the details call gives an empty structure with ID 0, while _getnews on an
		// empty table gives null.
		assertEquals(0, cpublic._getnewsdetails(ba, 7).ID);
		cpublic._deletenews(ba, 9);
		assertNull(cpublic._getnews(ba, 1));
		assertEquals("0", cpublic._getlastnewsid(ba));
	}

	@Test
	public void aFontIsSetAndReadBackPerLanguageWithDefaultsOfEmptySettings() throws Exception {
		// One font is stored per language; a language never set, and every language once
		// tblSettings is emptied, falls back to byekan.ttf, with size 14 and limit 50 as the other
		// defaults.
		cpublic._setfont(ba, "En", "arial.ttf");
		cpublic._setfont(ba, "Ar", "naskh.ttf");
		assertEquals("arial.ttf", cpublic._getfontname(ba, "En"));
		assertEquals("naskh.ttf", cpublic._getfontname(ba, "Ar"));
		assertEquals("byekan.ttf", cpublic._getfontname(ba, "Fa"));
		assertEquals(14, cpublic._getfontsize(ba));
		assertEquals(50, cpublic._getmessagelimit(ba));
		cpublic._setfontsize(ba, 18);
		cpublic._setmessagelimit(ba, 20);
		assertEquals(18, cpublic._getfontsize(ba));
		assertEquals(20, cpublic._getmessagelimit(ba));
		main._sql1.ExecNonQuery("DELETE FROM tblSettings");
		for (String lang : new String[] { "Fa", "En", "Ar" })
			assertEquals("byekan.ttf", cpublic._getfontname(ba, lang));
		assertEquals(14, cpublic._getfontsize(ba));
		assertEquals(50, cpublic._getmessagelimit(ba));
	}

	@Test
	public void messagesTagsAdvertisementsCategoriesAndProducts() throws Exception {
		// On empty tables the message, tag and category getters return "1", the SMS date 0 and the
		// news date a fixed text.
		assertEquals("1", cpublic._getlastmessageid(ba));
		assertEquals(0, cpublic._getlastsmsdate(ba));
		assertEquals("1", cpublic._getlasttagid(ba));
		assertEquals("1", cpublic._getlastcategoryid(ba));
		assertEquals("\u0646\u0627\u0645\u0634\u062e\u0635", cpublic._getlastnewsdate(ba));
		assertFalse(cpublic._isalreadysaved(ba, 4) || cpublic._istagalreadysaved(ba, 3) || cpublic._isadvertisementexists(ba, 9)
				|| cpublic._iscategoryexists(ba, "Maps"));
		sql("INSERT INTO tblSMS VALUES(4, 1400000000, 0)");
		sql("INSERT INTO tblTags VALUES(3)");
		sql("INSERT INTO tblAdvertisement VALUES(9)");
		sql("INSERT INTO tblCategory VALUES('Maps')");
		sql("INSERT INTO Category VALUES(12)");
		// Product dates are Unix seconds; the later one, 1458475200, is the one converted to
		// 1395/01/01.
		sql("INSERT INTO Products VALUES(1, 1363867200), (2, 1458475200)");
		assertTrue(cpublic._isalreadysaved(ba, 4) && cpublic._istagalreadysaved(ba, 3) && cpublic._isadvertisementexists(ba, 9)
				&& cpublic._iscategoryexists(ba, "Maps"));
		assertFalse(cpublic._isalreadysaved(ba, 5) || cpublic._iscategoryexists(ba, "Coins"));
		// Message and tag ids come back as the highest stored id plus one (4 gives 5, 3 gives 4),
		// while the category id is the highest one itself, 12.
		assertEquals("5", cpublic._getlastmessageid(ba));
		assertEquals(1400000000L, cpublic._getlastsmsdate(ba));
		assertEquals("4", cpublic._getlasttagid(ba));
		assertEquals("12", cpublic._getlastcategoryid(ba));
		assertEquals("1395/01/01", cpublic._getlastnewsdate(ba));
		cpublic._setread(ba, 4, 1);
		// _setread writes the given value into the Read column of the given SMS id.
		assertEquals("1", one("SELECT Read FROM tblSMS WHERE id = 4"));
		assertEquals("", cpublic._vacuumsql(ba));
	}

	@Test
	public void anEventIsCreatedFoundByTitleAndDeleted() throws Exception {
		// Registers a calendar provider under the com.android.calendar authority so the event
		// helpers have a provider to query.
		Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
		long start = 1458450000000L;
		cpublic._createevent(ba, "Manuscripts", "Old manuscripts on show", "Malek museum", start, start + 3600000L);
		// Spaces around the title are trimmed, so the padded title still finds the event.
		assertTrue(cpublic._iseventalreadyadded(ba, " Manuscripts "));
		int id = cpublic._getevendid(ba, "Manuscripts");
		assertTrue(id > 0);
		assertFalse(cpublic._iseventalreadyadded(ba, "Coins"));
		// -1 stands for a title with no matching event.
		assertEquals(-1, cpublic._getevendid(ba, "Coins"));
		cpublic._deleteevent(ba, id);
		assertFalse(cpublic._iseventalreadyadded(ba, "Manuscripts"));
		assertEquals(-1, cpublic._getevendid(ba, "Manuscripts"));
	}

	@Test
	public void deviceAndViewHelpers() throws Exception {
		// Under the default density 10 stays 10; with the xhdpi qualifier the scale is 2, giving
		// 20.
		assertEquals(10, cpublic._inttodip(ba, 10));
		assertFalse(cpublic._istablet(ba));
		RuntimeEnvironment.setQualifiers("w800dp-h1280dp-xhdpi");
		assertEquals(20, cpublic._inttodip(ba, 10));
		// 800 by 1280 dp is 5 by 8 inches at 160 dp per inch, so the diagonal is about 9.4 inches,
		// checked to within half an inch.
		assertEquals(Math.hypot(5, 8), cpublic._getdevicephysicalsize(ba), 0.5);
		assertTrue(cpublic._istablet(ba));

		ListViewWrapper list = new ListViewWrapper();
		list.Initialize(ba, "");
		cpublic._setdivider(ba, list, Common.Colors.Red, 3);
		ListView lv = list.getObject();
		assertEquals(3, lv.getDividerHeight());
		assertEquals(Common.Colors.Red, ((GradientDrawable) lv.getDivider()).getColor().getDefaultColor());
		LabelWrapper label = new LabelWrapper();
		label.Initialize(ba, "");
		cpublic._setlinespacing(ba, label, 1, 1.5);
		TextView tv = label.getObject();
		assertEquals(1f, tv.getLineSpacingExtra(), 0);
		assertEquals(1.5f, tv.getLineSpacingMultiplier(), 0);
		ConcreteViewWrapper plain = new ConcreteViewWrapper();
		plain.Initialize(ba, "");
		// A plain view has no recycle method, so _recycle catches the NoSuchMethodException, which
		// is left as the last exception.
		cpublic._recycle(ba, plain);
		assertTrue(Common.LastException(ba) instanceof NoSuchMethodException);

		// True while the offline tile zip is absent under external storage and false once the file
		// exists.
		assertTrue(cpublic._useofflinemap(ba));
		File map = new File(Environment.getExternalStorageDirectory(), "osmdroid/offline_tile_cache_mapnik.zip");
		map.getParentFile().mkdirs();
		assertTrue(map.createNewFile());
		assertFalse(cpublic._useofflinemap(ba));
	}
}
