/* Stand-in for agraham's Reflection library: calls methods and reads fields of an object by name. */
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, new Object[0], new String[0]);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return RunMethod4(method, new Object[] { arg }, new String[] { type });
	}

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		return RunMethod4(method, new Object[] { arg1, arg2 }, new String[] { type1, type2 });
	}

	/** Calls the method of Target's class or a superclass, public or not; string args become the types named. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		Object[] values = new Object[args.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = type(types[i]);
			values[i] = convert(args[i], classes[i]);
		}
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			Method m;
			try {
				m = c.getDeclaredMethod(method, classes);
			} catch (NoSuchMethodException e) {
				continue;
			}
			m.setAccessible(true);
			try {
				return m.invoke(Target, values);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
			}
		}
		throw new NoSuchMethodException(Target.getClass().getName() + "." + method);
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		// Only java.lang.int, java.lang.boolean and java.lang.float become primitives here, so a
		// name such as java.lang.long reaches Class.forName and throws ClassNotFoundException,
		// whereas the Reflection library also accepts long, double and the other primitive names.
		switch (name) {
		case "java.lang.int":
			return int.class;
		case "java.lang.boolean":
			return boolean.class;
		case "java.lang.float":
			return float.class;
		default:
			return Class.forName(name);
		}
	}

	private static Object convert(Object value, Class<?> type) {
		if (!(value instanceof String))
			return value;
		String s = (String) value;
		if (type == int.class)
			return Integer.valueOf(s);
		if (type == boolean.class)
			return Boolean.valueOf(s);
		if (type == float.class)
			return Float.valueOf(s);
		return value;
	}

	/** A field of Target's class or a superclass, public or not. */
	public Object GetField(String field) throws Exception {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(field);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(Target.getClass().getName() + "." + field);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		Field f = Class.forName(className).getDeclaredField(field);
		f.setAccessible(true);
		return f.get(null);
	}

	/** The activity shown by the module of the BA. */
	public Object GetActivity(BA ba) {
		BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return activityBA != null ? activityBA.activity : ba.activity;
	}

	public Object GetContext(BA ba) {
		return ba.context;
	}
}
