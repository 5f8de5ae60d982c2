/* Stand-in for the B4A runtime's ScrollViewWrapper: a ScrollView around one BALayout panel. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private int innerHeight;

	@Override
	protected ScrollView createView(Context context) {
		ScrollView sv = new ScrollView(context);
		BALayout inner = new BALayout(context) {
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(0, getLayoutParams().height), MeasureSpec.EXACTLY));
			}
		};
		sv.addView(inner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
		return sv;
	}

	public void Initialize(BA ba, int innerHeight) {
		Initialize2(ba, innerHeight, "");
	}

	public void Initialize2(BA ba, int innerHeight, String eventName) {
		this.innerHeight = innerHeight;
		Initialize(ba, eventName);
	}

	/** The inner panel; its height is the scrolled height. */
	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject(getObject().getChildAt(0));
		return p;
	}

	public void setScrollPosition(int y) {
		getObject().scrollTo(0, y);
	}
}
