/*
 * Drives the app's screens under Robolectric after AppRun.start: news items go in through cpublic
 * with about's process BA, and about's footer buttons are clicked. The text views of each activity
 * that opens are then read back in order through AppRun.texts.
 */
package com.quavovex.maleklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Both ends of the date range get from; about.processBA must exist, so each test calls
	 * AppRun.start first.
	 */
	private static void addNews(int id, String title, String desc, long from) throws Exception {
		cpublic._newsstructure n = new cpublic._newsstructure();
		n.Initialize();
		n.ID = id;
		n.Title = title;
		n.Desc = desc;
		n.MessageType = "1";
		n.DateTimeTypeFrom = from;
		n.DateTimeTypeTo = from;
		cpublic._addnews(about.processBA, n);
	}

	private static Activity footer(int button) throws Exception {
		about a = about.mostCurrent;
		// Buttons count from 1, so button 4 is index 3; AppRun.next returns the activity the click
		// started.
		anywheresoftware.b4a.objects.ImageViewWrapper[] buttons = {a._imgfooterbutton1, a._imgfooterbutton2, a._imgfooterbutton3, a._imgfooterbutton4, a._imgfooterbutton5};
		buttons[button - 1].getObject().performClick();
		return AppRun.next();
	}

	@Test
	public void viewnewsShowsTheNewsItIsHanded() throws Exception {
		AppRun.start();
		addNews(7, "Exhibition", "Old maps", 1363824000000L); // 2013-03-21, 1392/01/01
		// viewnews takes the id to show from this string field, set before the activity is built.
		viewnews._snewsid = "7";
		Activity shown = Robolectric.buildActivity(viewnews.class).setup().get();
		AppRun.idle(100);
		List<String> texts = AppRun.texts(shown.getWindow().getDecorView());
		assertEquals("Exhibition", texts.get(0));
		assertEquals("١٣٩٢/٠١/٠١", texts.get(1));
		assertEquals("Old maps", texts.get(2));
	}

	@Test
	public void newsListsTheNewsAndATapOpensIt() throws Exception {
		AppRun.start();
		addNews(3, "Lecture", "Manuscripts", 1363824000000L);
		addNews(4, "Concert", "Music", 1363824000000L);
		Activity shown = footer(4);
		assertTrue(shown instanceof news);
		ListView list = news.mostCurrent._lvnews.getObject();
		assertEquals(2, list.getAdapter().getCount());
		// Concert, id 4, comes before Lecture, id 3, though it was added later, so the tap at
		// position 1 opens id 3.
		assertEquals(java.util.Arrays.asList("Concert", "Lecture"), AppRun.texts(list));
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals("3", viewnews._snewsid);
		assertTrue(AppRun.texts(AppRun.next().getWindow().getDecorView()).contains("Manuscripts"));
	}

	@Test
	public void favoritesListsFavouriteBooksAndOpensWithNone() throws Exception {
		AppRun.start();
		footer(1);
		assertEquals(0, favorites.mostCurrent._lvfavorites.getSize());
		AppRun.start();
		// Only the book with isfavorite 1 is listed, shown as title then author.
		main._sql1.ExecNonQuery("INSERT INTO tblBooks (id, title, author, publisher, subject, isfavorite) VALUES (1, 'Divan', 'Hafez', 'Amir Kabir', 'Poetry', 1), (2, 'Masnavi', 'Rumi', 'Amir Kabir', 'Poetry', 0)");
		Activity shown = footer(1);
		assertEquals(java.util.Arrays.asList("Divan", "Hafez"), AppRun.texts(shown.getWindow().getDecorView()));
	}
}
