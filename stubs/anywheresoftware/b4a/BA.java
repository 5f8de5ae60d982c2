/* Stand-in for the B4A runtime's BA: a module's context and its event dispatcher. */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static String packageName;
	public static final Locale cul = Locale.US;

	public final Context context;
	public final Activity activity;
	public final ViewGroup vg;
	/** The process BA of an activity BA; null in the process BA itself. */
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	private HashMap<String, Method> htSubs;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Object sender;
		public boolean isActivityPaused = true;
		public Exception lastException;
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName { String value(); }
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version { float value(); }
	@Retention(RetentionPolicy.RUNTIME)
	public @interface ActivityObject { }

	public BA(Context context, ViewGroup vg, BA sharedProcessBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = sharedProcessBA;
		this.sharedProcessBA = sharedProcessBA == null ? new SharedProcessBA() : sharedProcessBA.sharedProcessBA;
		if (applicationContext == null || sharedProcessBA == null) {
			applicationContext = context.getApplicationContext();
			packageName = applicationContext.getPackageName();
		}
	}

	/** Maps each sub of the module (a static method named _sub) to its event name. */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	private BA owner() {
		return processBA == null ? this : processBA;
	}

	public boolean subExists(String sub) {
		BA o = owner();
		return o.htSubs != null && o.htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the sub named by the event, with Sender set to the sender while it runs. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA o = owner();
		Method m = o.htSubs == null ? null : o.htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (sharedProcessBA.isActivityPaused && !allowDuringPause && o.activityModule()) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Object previous = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			Log.e("B4A", "Error in sub " + event, t);
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = previous;
		}
	}

	private boolean activityModule() {
		return htSubs.containsKey("activity_create");
	}

	/** Posts the event to the main thread, as a callback from a background task does. */
	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public Object getSender() {
		return sharedProcessBA.sender;
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
	}

	/**
	 * In this stub the result is only logged; in the B4A runtime, BA passes the result to the
	 * callback that was registered for that request code.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		LogInfo("onActivityResult: " + requestCode + ", " + resultCode);
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
		if (e != null)
			LogInfo("LastException: " + e);
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String TypeToString(Object o, boolean clsObject) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}

	public static String NumberToString(double value) {
		if (value == Math.floor(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
			return String.valueOf((long) value);
		return String.valueOf(value);
	}

	public static String NumberToString(float value) {
		if (value == Math.floor(value) && !Float.isInfinite(value))
			return String.valueOf((long) value);
		return String.valueOf(value);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static String NumberToString(long value) {
		return String.valueOf(value);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double)
			return NumberToString(((Double) o).doubleValue());
		if (o instanceof Float)
			return NumberToString(((Float) o).floatValue());
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test instanceof Number && values[i] instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
					return i;
			} else if (test != null && ObjectToString(test).equals(ObjectToString(values[i]))) {
				return i;
			}
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public static boolean parseBoolean(String b) {
		if ("true".equalsIgnoreCase(b))
			return true;
		if ("false".equalsIgnoreCase(b))
			return false;
		throw new RuntimeException("Cannot parse: " + b + " as boolean");
	}
}
