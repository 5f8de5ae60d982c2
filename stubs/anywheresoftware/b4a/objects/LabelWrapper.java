/* Stand-in for the B4A runtime's LabelWrapper: a TextView. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	@Override
	protected TextView createView(Context context) {
		return new TextView(context);
	}

	public void setText(Object text) {
		getObject().setText(BA.ObjectToCharSequence(text));
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
