/*
 * Opens the calendar from the about screen's footer and checks the month grid it builds: header
 * letters, a 42-cell grid, the column of day one, the number of days, and colored marks on news
 * days. open writes news rows through main._sql1 and cpublic._addnews before the calendar starts,
 * and show sets the static calendar._currentdate and calls _getcalendar to redraw any month. cells
 * keeps only visible grid children, so day(d) is the d-th visible cell and mark reads that cell's
 * background color. assertYear walks twelve months by adding each month's length to the start
 * date.
 */
package com.quavovex.maleklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
	/**
	 * ARGB colors compared with the pixel at (1,1) of a day cell's background bitmap: the plain
	 * cell and the three category marks.
	 */
	private static final int PLAIN = 0xFFEFE4CB, RED = 0xFFFF0000, GREEN = 0xFF00A000, BLUE = 0xFF0000FF;

	/** Opens the calendar from the about screen's footer, with news given as id, category, date. */
	private static Activity open(Object... news) throws Exception {
		about a = (about) AppRun.start();
		// Clears any stored news so that only the triples passed in can mark days.
		main._sql1.ExecNonQuery("DELETE FROM tblNews");
		// Arguments come as id, category, date triples, so the loop steps by three and the count
		// must be a multiple of three.
		for (int i = 0; i < news.length; i += 3) {
			cpublic._newsstructure n = new cpublic._newsstructure();
			n.Initialize();
			n.ID = (Integer) news[i];
			n.Title = "news " + n.ID;
			n.MessageType = (String) news[i + 1];
			// From and to are the same local midnight, so each news item covers a single day.
			n.DateTimeTypeFrom = n.DateTimeTypeTo = ticks((String) news[i + 2]);
			cpublic._addnews(about.processBA, n);
		}
		a._imgfooterbutton2.getObject().performClick();
		Activity c = AppRun.next();
		assertTrue(c instanceof calendar);
		// The grid has 42 children, six rows of seven, and days outside the month are hidden
		// rather than removed.
		assertEquals(42, grid().getChildCount());
		return c;
	}

	private static long ticks(String date) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
	}

	/** Shows the month of the date, as the calendar does when it opens on that date. */
	private static void show(String date) throws Exception {
		// Sets the static date that _getcalendar reads, then idles briefly so the redraw is
		// applied before asserts.
		calendar._currentdate = ticks(date);
		calendar._getcalendar();
		AppRun.idle(10);
	}

	private static String fa(String s) {
		StringBuilder b = new StringBuilder();
		for (char c : s.toCharArray())
			b.append(c >= '0' && c <= '9' ? (char) (c - '0' + 0x660) : c);
		return b.toString();
	}

	private static ViewGroup holder() {
		return (ViewGroup) calendar.mostCurrent._pnlcalendarholder.getObject();
	}

	private static ViewGroup grid() {
		// The day grid is found by its tag X, while the weekday header cells use tags A to G.
		return (ViewGroup) holder().findViewWithTag("X");
	}

	/** The visible day cells, in grid order. */
	private static List<ViewGroup> cells() {
		List<ViewGroup> out = new ArrayList<ViewGroup>();
		for (int i = 0; i < grid().getChildCount(); i++)
			if (grid().getChildAt(i).getVisibility() == View.VISIBLE)
				out.add((ViewGroup) grid().getChildAt(i));
		return out;
	}

	private static TextView day(int d) {
		return (TextView) cells().get(d - 1).getChildAt(0);
	}

	private static int mark(int d) {
		return ((BitmapDrawable) cells().get(d - 1).getBackground()).getBitmap().getPixel(1, 1);
	}

	private static String month() {
		return calendar.mostCurrent._lblcalendarmonth.getText();
	}

	@Test
	public void monthGridHasHeaderAndTheDaysOfTheMonthFromItsWeekday() throws Exception {
		open();
		show("2013-04-10");
		assertEquals(fa("\u0641\u0631\u0648\u0631\u062f\u064a\u0646 1392"), month());
		List<String> header = new ArrayList<String>();
		for (String tag : "ABCDEFG".split(""))
			header.addAll(AppRun.texts(holder().findViewWithTag(tag)));
		assertEquals(Arrays.asList("\u0634", "\u06cc", "\u062f", "\u0633", "\u0686", "\u067e", "\u062c"), header);
		List<ViewGroup> cells = cells();
		assertEquals(31, cells.size());
		// Day one sits at child index 5, under the header tagged F, so the first five cells of the
		// grid are hidden.
		assertEquals(5, grid().indexOfChild(cells.get(0)));
		assertEquals(holder().findViewWithTag("F").getLeft(), cells.get(0).getLeft());
		for (int d = 1; d <= 31; d++)
			assertEquals(fa("" + d), day(d).getText().toString());
	}

	@Test
	public void newsDaysOfTheShownMonthAreMarkedByCategory() throws Exception {
		open(7, "1", "2015-05-26", 8, "2", "2015-06-15", 9, "3", "2015-06-02", 6, "1", "2015-05-05");
		show("2015-05-26");
		assertEquals(fa("\u062e\u0631\u062f\u0627\u062f 1394"), month());
		// If day 5 is 2015-05-26, day 1 is 2015-05-22, so 2015-06-15 is day 25 and 2015-06-02 is
		// day 12, while the 2015-05-05 news falls outside the month and marks nothing.
		assertEquals(GREEN, mark(25));
		// A marked day's label carries the news ID as its tag, and an unmarked day carries 0.
		assertEquals(8, day(25).getTag());
		assertEquals(RED, mark(5));
		assertEquals(7, day(5).getTag());
		assertEquals(BLUE, mark(12));
		assertEquals(9, day(12).getTag());
		for (int d : new int[] { 1, 4, 6, 14, 15, 24, 26, 31 }) {
			assertEquals(PLAIN, mark(d));
			assertEquals(0, day(d).getTag());
		}
	}

	@Test
	public void arrowsShowTheNextAndPreviousMonth() throws Exception {
		open();
		show("2015-05-26");
		calendar.mostCurrent._imgnextmonth.getObject().performClick();
		assertEquals(fa("\u062a\u064a\u0631 1394"), month());
		// The next month starts at index 2; two back taps land one month before the starting
		// month, which starts at index 3.
		assertEquals(2, grid().indexOfChild(cells().get(0)));
		calendar.mostCurrent._imgprevmonth.getObject().performClick();
		calendar.mostCurrent._imgprevmonth.getObject().performClick();
		assertEquals(fa("\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a 1394"), month());
		assertEquals(3, grid().indexOfChild(cells().get(0)));
		assertEquals(31, cells().size());
	}

	@Test
	public void tapOnAMarkedDayOpensItsNewsAndOnAnotherDayNothing() throws Exception {
		open(12, "2", "2015-05-26");
		show("2015-05-26");
		// Cleared first, so a tap on an unmarked day can be seen to leave it unchanged.
		viewnews._snewsid = "";
		day(4).performClick();
		assertEquals("", viewnews._snewsid);
		// No intent was recorded, so the tap on an unmarked day started no activity.
		assertNull(AppRun.next());
		day(5).performClick();
		assertEquals("12", viewnews._snewsid);
		Activity v = AppRun.next();
		assertTrue(v instanceof viewnews);
		assertTrue(AppRun.texts(v.getWindow().getDecorView()).contains("news 12"));
	}

	/** Each month from the first day of a Persian year up to the next Nowruz starts on its weekday and has its length. */
	private static void assertYear(LocalDate first, LocalDate nowruz) throws Exception {
		for (int m = 1; m <= 12; m++) {
			// Months 1 to 6 have 31 days and 7 to 11 have 30, so month 12 gets what remains before
			// the next Nowruz: from 2017-03-21 that is 365 − 336 = 29.
			int length = m <= 6 ? 31 : m <= 11 ? 30 : (int) ChronoUnit.DAYS.between(first, nowruz);
			show(first.toString());
			assertEquals(first + " length", length, cells().size());
			// Maps java.time weekdays, Monday 1 to Sunday 7, to grid columns with Saturday at 0:
			// Saturday is (6+1)%7 = 0 and Thursday is (4+1)%7 = 5.
			assertEquals(first + " weekday", (first.getDayOfWeek().getValue() + 1) % 7, grid().indexOfChild(cells().get(0)));
			first = first.plusDays(length);
		}
	}

	@Test
	public void rows1396And1397StartEachMonthOnItsWeekday() throws Exception {
		open();
		// Two years in a row, the second starting on the Nowruz where the first ends.
		assertYear(LocalDate.of(2017, 3, 21), LocalDate.of(2018, 3, 21));
		assertYear(LocalDate.of(2018, 3, 21), LocalDate.of(2019, 3, 21));
	}

	@Test
	public void yearsOutsideTheTableStartEachMonthOnItsWeekday() throws Exception {
		open();
		// The year from 2012-03-20 has 366 days, so its twelfth month has 30 days.
		assertYear(LocalDate.of(2012, 3, 20), LocalDate.of(2013, 3, 21));
		assertYear(LocalDate.of(2026, 3, 21), LocalDate.of(2027, 3, 21));
	}
}
