/* Stand-in for the B4A runtime's ActivityWrapper: the activity's root layout as a panel. */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), bitmap));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
