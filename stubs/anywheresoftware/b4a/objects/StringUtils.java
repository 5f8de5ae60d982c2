/* Stand-in for the B4A runtime's StringUtils: the height a text takes in a label's width. */
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		int width = (p != null && p.width >= 0 ? p.width : view.getWidth()) - view.getPaddingLeft() - view.getPaddingRight();
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(0, width)).build().getHeight();
	}
}
