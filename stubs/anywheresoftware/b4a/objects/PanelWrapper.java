/* Stand-in for the B4A runtime's PanelWrapper: a BALayout holding views at given places. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup createView(Context context) {
		return new BALayout(context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** Adds the views of the layout file and runs its designer script. */
	public LayoutValues LoadLayout(String name, BA ba) throws Exception {
		return LayoutBuilder.loadLayout(name, ba, getObject());
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public void SetLayout(int left, int top, int width, int height) {
		setLeft(left);
		setTop(top);
		setWidth(width);
		setHeight(height);
	}
}
