/* Stand-in for the B4A runtime's Common: the keywords that the modules call. */
package anywheresoftware.b4a.keywords;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.regex.Pattern;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = null;
	public static final DateTime DateTime = new DateTime();
	private static boolean inDoEvents;

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Transparent = 0;

		public static int ARGB(int alpha, int r, int g, int b) {
			return (alpha << 24) | (r << 16) | (g << 8) | b;
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
				FILL = android.view.Gravity.FILL, RIGHT = android.view.Gravity.RIGHT, TOP = android.view.Gravity.TOP;
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}

		public static int Not(int a) {
			return ~a;
		}
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return Pattern.compile(pattern).split(text);
		}
	}

	/** Dates as ticks (milliseconds), parsed and formatted with the formats last set. */
	public static class DateTime {
		private String dateFormat = "MM/dd/yyyy";
		private String timeFormat = "HH:mm:ss";

		public long getNow() {
			return System.currentTimeMillis();
		}

		public void setDateFormat(String format) {
			dateFormat = format;
		}

		public void setTimeFormat(String format) {
			timeFormat = format;
		}

		public long DateParse(String date) throws ParseException {
			return new SimpleDateFormat(dateFormat, BA.cul).parse(date).getTime();
		}

		/** Today's date at the time given. */
		public long TimeParse(String time) throws ParseException {
			return atTime(getNow(), time);
		}

		public long DateTimeParse(String date, String time) throws ParseException {
			return atTime(DateParse(date), time);
		}

		private long atTime(long day, String time) throws ParseException {
			Calendar t = calendar(new SimpleDateFormat(timeFormat, BA.cul).parse(time).getTime());
			Calendar c = calendar(day);
			for (int f : new int[] { Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND })
				c.set(f, t.get(f));
			return c.getTimeInMillis();
		}

		public String Date(long ticks) {
			return new SimpleDateFormat(dateFormat, BA.cul).format(new java.util.Date(ticks));
		}

		private static Calendar calendar(long ticks) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c;
		}

		public int GetYear(long ticks) {
			return calendar(ticks).get(Calendar.YEAR);
		}

		public int GetMonth(long ticks) {
			return calendar(ticks).get(Calendar.MONTH) + 1;
		}

		public int GetDayOfMonth(long ticks) {
			return calendar(ticks).get(Calendar.DAY_OF_MONTH);
		}

		/** 1 is Sunday. */
		public int GetDayOfWeek(long ticks) {
			return calendar(ticks).get(Calendar.DAY_OF_WEEK);
		}

		public int GetHour(long ticks) {
			return calendar(ticks).get(Calendar.HOUR_OF_DAY);
		}

		public int GetMinute(long ticks) {
			return calendar(ticks).get(Calendar.MINUTE);
		}

		public long Add(long ticks, int years, int months, int days) {
			Calendar c = calendar(ticks);
			c.add(Calendar.YEAR, years);
			c.add(Calendar.MONTH, months);
			c.add(Calendar.DAY_OF_MONTH, days);
			return c.getTimeInMillis();
		}
	}

	public static String NumberToString(double value) {
		return BA.NumberToString(value);
	}

	public static String NumberToString(int value) {
		return BA.NumberToString(value);
	}

	public static String NumberToString(long value) {
		return BA.NumberToString(value);
	}

	public static double Floor(double value) {
		return Math.floor(value);
	}

	public static double Sqrt(double value) {
		return Math.sqrt(value);
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return list;
	}

	public static int DipToCurrent(int length) {
		// Scales by BALayout's device scale, which stays 1 unless setDeviceScale is called, so
		// dips equal pixels by default; B4A scales by the device's display density.
		return Math.round(length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	/** Runs the main thread's messages that are due, stopping at a sync barrier. */
	public static void DoEvents() throws ReflectiveOperationException {
		if (inDoEvents || Looper.myLooper() != Looper.getMainLooper())
			return;
		inDoEvents = true;
		try {
			MessageQueue queue = Looper.myQueue();
			Field head = MessageQueue.class.getDeclaredField("mMessages");
			Method next = MessageQueue.class.getDeclaredMethod("next");
			head.setAccessible(true);
			next.setAccessible(true);
			for (int i = 0; i < 100; i++) {
				Message m = (Message) head.get(queue);
				if (m == null || m.getTarget() == null || m.getWhen() > SystemClock.uptimeMillis())
					break;
				m = (Message) next.invoke(queue);
				m.getTarget().dispatchMessage(m);
			}
		} finally {
			inDoEvents = false;
		}
	}

	/** A module's Class, or its name. */
	private static Class<?> component(Object o) throws ClassNotFoundException {
		if (o instanceof Class)
			return (Class<?>) o;
		String name = (String) o;
		return Class.forName(name.indexOf('.') < 0 ? BA.packageName + "." + name.toLowerCase(BA.cul) : name);
	}

	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Intent intent = new Intent(ba.context, component(activity));
		if (ba.activity == null)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	public static void StopService(BA ba, Object service) throws ClassNotFoundException {
		ba.context.stopService(new Intent(ba.context, component(service)));
	}

	/** Runs the sub of the module later, on the main thread, through the module's process BA. */
	public static void CallSubDelayed(BA ba, final Object module, final String sub) {
		// Only posts the call to the module's process BA; B4A's CallSubDelayed also starts an
		// activity or service that isn't running and waits until it is ready before calling the
		// sub.
		BA.handler.post(() -> {
			try {
				BA target = (BA) component(module).getField("processBA").get(null);
				target.raiseEvent(null, sub.toLowerCase(BA.cul));
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
	}

	public static void ProgressDialogHide() {
		if (Msgbox.visibleDialog instanceof ProgressDialog) {
			Msgbox.visibleDialog.dismiss();
			Msgbox.visibleDialog = null;
		}
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}
}
