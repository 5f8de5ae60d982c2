/*
 * Runs the app from main, follows each started activity to the last one, prints its visible texts
 * and saves a PNG of its window to target/screen.png. The NATIVE graphics mode lets root.draw
 * produce real pixels. A calendar provider is registered before the start and shut down at the
 * end.
 */
package com.quavovex.maleklibrary;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.android.providers.calendar.CalendarProvider;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: plays the host's part, runs the app from main and shows the screen it comes to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		CalendarProvider calendars = Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
		Activity shown = AppRun.start();
		// Builds each recorded activity in turn until next returns null, keeping the last one
		// built.
		for (Activity next = shown; next != null; next = AppRun.next())
			shown = next;
		AppRun.idle(2000);
		View root = shown.getWindow().getDecorView();
		System.out.println("Showing: " + shown.getClass().getSimpleName());
		for (String text : AppRun.texts(root))
			System.out.println(text);
		// Sized from the decor view, so the idle before must have laid it out with a non-zero
		// width and height.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		calendars.shutdown();
	}
}
