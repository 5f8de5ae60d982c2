/* Stand-in for the B4A runtime's ViewWrapper: a view whose place is read from and written to its BALayout.LayoutParams. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;

	protected abstract T createView(Context context);

	/** Creates the view with an empty tag; a click raises eventname_click when the module has that sub. */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		T view = createView(ba.context);
		view.setId(++lastId);
		view.setTag("");
		setObject(view);
		if (eventName.length() > 0)
			setEvents(ba, eventName.toLowerCase(BA.cul));
	}

	protected void setEvents(final BA ba, final String event) {
		// Only a click listener is set here; the B4A runtime also raises eventname_longclick when
		// the module has that sub.
		if (ba.subExists(event + "_click"))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, event + "_click"));
	}

	private ViewGroup.LayoutParams params() {
		if (getObject().getLayoutParams() == null)
			getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
		return getObject().getLayoutParams();
	}

	private void changed() {
		getObject().requestLayout();
	}

	public int getLeft() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
	}

	public int getTop() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
	}

	public int getWidth() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null && p.width >= 0 ? p.width : getObject().getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null && p.height >= 0 ? p.height : getObject().getHeight();
	}

	public void setLeft(int left) {
		((BALayout.LayoutParams) params()).left = left;
		changed();
	}

	public void setTop(int top) {
		((BALayout.LayoutParams) params()).top = top;
		changed();
	}

	public void setWidth(int width) {
		params().width = width;
		changed();
	}

	public void setHeight(int height) {
		params().height = height;
		changed();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
