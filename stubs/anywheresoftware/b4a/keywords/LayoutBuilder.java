/* Stand-in for the B4A runtime's LayoutBuilder: loads a layout file and runs its designer script. */
package anywheresoftware.b4a.keywords;

import android.view.Gravity;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Scanner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * A layout file, assets/&lt;name&gt;.bal, is a JSON array of views in load order:
 * {"name", "type": "Panel"|"Label"|"ImageView", "tag"?, "event"? (default: the name), "image"? (asset shown by an ImageView),
 * "parent"? (an earlier view of the file), "left", "top", "width", "height" (dip, 0 when left out; the script may change them)}.
 */
public class LayoutBuilder {
	private static double scaleRate;

	/** Set by the designer scripts: the rate their auto-scale statements would use. */
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		String file = name.toLowerCase(BA.cul);
		JSONArray list;
		try (InputStream in = ba.context.getAssets().open(file + ".bal"); Scanner sc = new Scanner(in, "UTF-8")) {
			list = new JSONArray(sc.useDelimiter("\\A").next());
		}
		float scale = ba.context.getResources().getDisplayMetrics().density;
		HashMap<String, ViewWrapper<?>> views = new HashMap<String, ViewWrapper<?>>();
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			String type = o.getString("type");
			ViewWrapper<?> w;
			if (type.equals("Panel"))
				w = new PanelWrapper();
			else if (type.equals("Label"))
				w = new LabelWrapper();
			else if (type.equals("ImageView"))
				w = new ImageViewWrapper();
			else
				throw new RuntimeException("Unknown view type in " + file + ".bal: " + type);
			w.Initialize(ba, o.optString("event", o.getString("name")));
			w.setTag(o.optString("tag", ""));
			if (o.has("image")) {
				ImageViewWrapper iv = (ImageViewWrapper) w;
				iv.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(), o.getString("image")).getObject());
				iv.setGravity(Gravity.FILL);
			}
			ViewGroup p = o.has("parent") ? (ViewGroup) views.get(o.getString("parent")).getObject() : parent;
			p.addView(w.getObject(), new BALayout.LayoutParams(dip(o, "left", scale), dip(o, "top", scale), dip(o, "width", scale), dip(o, "height", scale)));
			views.put(o.getString("name").toLowerCase(BA.cul), w);
		}
		ConcreteViewWrapper pw = new ConcreteViewWrapper();
		pw.setObject(parent);
		LayoutValues lv = new LayoutValues();
		lv.Width = pw.getWidth();
		lv.Height = pw.getHeight();
		lv.Scale = scale;
		try {
			Class.forName(BA.packageName + ".designerscripts.LS_" + file)
					.getMethod("LS_general", HashMap.class, int.class, int.class, float.class)
					.invoke(null, views, lv.Width, lv.Height, scale);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
		return lv;
	}

	private static int dip(JSONObject o, String key, float scale) {
		return Math.round(o.optInt(key, 0) * scale);
	}
}
