/*
 * Starting the app must leave about on screen with main gone or finishing, tblSettings holding
 * FontSize 14, and five text views shown.
 */
package com.quavovex.maleklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashOpensAboutWithTheTablesCreated() throws Exception {
		Activity shown = AppRun.start();
		assertTrue(shown instanceof about);
		assertTrue(main.mostCurrent == null || main.mostCurrent.isFinishing());
		assertEquals("14", main._sql1.ExecQuerySingleResult("SELECT FontSize FROM tblSettings"));
		assertEquals(5, AppRun.texts(shown.getWindow().getDecorView()).size());
	}
}
