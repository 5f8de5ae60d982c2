/*
 * Drives the about screen through a full app start, taps its menu and footer views, and checks the
 * text, layout and navigation that follow. Each test begins with AppRun.start, which resets
 * statics and runs main through its splash before the about activity is built from the recorded
 * intent. Taps go through tap, which advances the main looper 1.5 seconds so delayed animations
 * and layout finish before the asserts. Expected texts are read from the about_N.txt assets by
 * asShown, which repeats the screen's own changes to them rather than hard-coding strings.
 */
package com.quavovex.maleklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	/**
	 * Fails at once if the app reaches some other activity after the splash, so the cast to about
	 * below cannot throw.
	 */
	private static about start() throws Exception {
		Activity a = AppRun.start();
		assertTrue(a instanceof about);
		return (about) a;
	}

	private static void tap(View v) {
		v.performClick();
		AppRun.idle(1500);
	}

	/**
	 * Picks the first label when n is 1 and the second label for any other n.
	 */
	private static TextView label(about a, int n) {
		return (n == 1 ? a._lblabout1 : a._lblabout2).getObject();
	}

	/** about_N.txt as the screen shows it: markers gone, digits as Farsi digits. */
	private static String asShown(Activity a, int n) throws Exception {
		// Reads the whole asset as UTF-8 and removes every {B} marker before digits are mapped, so
		// marker text never reaches a comparison.
		String s = new String(a.getAssets().open("about_" + n + ".txt").readAllBytes(), StandardCharsets.UTF_8);
		StringBuilder b = new StringBuilder();
		// Each ASCII digit d becomes char 0x660 + d, so for example '7' becomes U+0667; every
		// other character is kept as it is.
		for (char c : s.replace("{B}", "").toCharArray())
			b.append(c >= '0' && c <= '9' ? (char) (c - '0' + 0x660) : c);
		return b.toString();
	}

	private static void assertMenuShown(about a, boolean shown) {
		for (TextView b : new TextView[] {a._imgabout1.getObject(), a._imgabout2.getObject(), a._imgabout3.getObject(), a._imgabout4.getObject(), a._imgabout5.getObject()})
			assertEquals(shown, b.isShown());
	}

	@Test
	public void menuItemOneShowsItsTextWithTheTitleBoldAndFarsiDigits() throws Exception {
		about a = start();
		tap(a._imgabout1.getObject());
		assertMenuShown(a, false);
		TextView t = label(a, 1);
		assertTrue(t.isShown());
		assertEquals(asShown(a, 1), t.getText().toString());
		// The expected run is 1316 under the same +0x660 shift, which shows digits inside the text
		// were converted and not only compared as part of the whole.
		assertTrue(t.getText().toString().contains("\u0661\u0663\u0661\u0666"));
		Spanned s = (Spanned) t.getText();
		StyleSpan[] bold = s.getSpans(0, s.length(), StyleSpan.class);
		// Exactly one StyleSpan must exist, so the {B} markers produce a single bold range; the
		// text under that range is compared next.
		assertEquals(1, bold.length);
		assertEquals(Typeface.BOLD, bold[0].getStyle());
		assertEquals("\u0622\u0633\u062a\u0627\u0646 \u0642\u062f\u0633 \u0631\u0636\u0648\u06cc", s.subSequence(s.getSpanStart(bold[0]), s.getSpanEnd(bold[0])).toString());
		// The scroll container's panel must have been laid out with a non-zero height to hold the
		// text.
		assertTrue(a._svcontainer.getPanel().getHeight() > 0);
	}

	@Test
	public void menuItemTwoPutsThePictureBetweenTheTwoParts() throws Exception {
		about a = start();
		tap(a._imgabout2.getObject());
		// Asset 2 holds a $ separator, and split takes a regex, so the dollar is escaped; parts[0]
		// goes to the first label and parts[1] to the second.
		String[] parts = asShown(a, 2).split("\\$");
		assertEquals(parts[0], label(a, 1).getText().toString());
		assertEquals(parts[1], label(a, 2).getText().toString());
		assertNotNull(a._imgabout.getBitmap());
		assertTrue(a._imgabout.getObject().isShown() && label(a, 2).isShown());
		assertTrue(a._lblabout1.getTop() < a._imgabout.getTop() && a._imgabout.getHeight() > 0);
		// The second label must start exactly where the picture ends, so the picture sits between
		// the two texts with no gap.
		assertEquals(a._imgabout.getTop() + a._imgabout.getHeight(), a._lblabout2.getTop());
	}

	@Test
	public void menuItemThreeEndsWithTheVersionInFarsiDigits() throws Exception {
		about a = start();
		tap(a._imgabout3.getObject());
		// The shown text is asset 3, a newline, then a fixed label with the version 1.0 written in
		// the shifted digits.
		assertEquals(asShown(a, 3) + "\n\u0646\u0633\u062e\u0647 : \u0661.\u0660", label(a, 1).getText().toString());
	}

	@Test
	public void backHidesTheTextAndBringsTheMenuBackThenLeaves() throws Exception {
		about a = start();
		tap(a._imgabout4.getObject());
		assertTrue(label(a, 1).isShown());
		// The first back press is consumed (returns true) and only closes the text; the activity
		// stays open.
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AppRun.idle(1500);
		assertFalse(a.isFinishing());
		assertFalse(label(a, 1).isShown());
		assertMenuShown(a, true);
		// With the menu already shown again, a second back press finishes the activity.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(a.isFinishing());
	}

	@Test
	public void footerSlidesUpAndButtonFourOpensNewsWithTheZoom() throws Exception {
		about a = start();
		AppRun.idle(1500);
		View root = a._activity.getObject(), footer = a._pnlfooter.getObject();
		assertTrue(footer.getHeight() > 0 && footer.isShown());
		// The footer's bottom edge equals the root height once the slide-up has had the extra idle
		// time.
		assertEquals(root.getHeight(), footer.getBottom());
		a._imgfooterbutton4.getObject().performClick();
		assertTrue(a.isFinishing());
		// Robolectric records the pending transition, so these check that the zoom enter and exit
		// animations were passed when the activity finished.
		assertEquals(R.anim.zoom_enter, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.zoom_exit, shadowOf(a).getPendingTransitionExitAnimationResourceId());
		assertTrue(AppRun.next() instanceof news);
	}

	@Test
	public void footerButtonFiveShowsTheGeneralText() throws Exception {
		about a = start();
		tap(a._imgfooterbutton5.getObject());
		// Footer button five keeps this same activity as the current one instead of starting
		// another.
		assertSame(a, about.mostCurrent);
		assertMenuShown(a, false);
		assertEquals(asShown(a, 0), label(a, 1).getText().toString());
		assertTrue(label(a, 1).isShown());
	}
}
