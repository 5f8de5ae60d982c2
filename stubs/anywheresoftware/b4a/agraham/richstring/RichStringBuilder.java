/* Stand-in for agraham's RichString library: styled text. */
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
	public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
		public void Initialize(CharSequence text) {
			setObject(new SpannableStringBuilder(text));
		}

		/** Gives the text between each pair of markers the style (Typeface.BOLD and so on) and removes the markers. */
		public void Style2(int style, String marker) {
			SpannableStringBuilder s = getObject();
			int start;
			while ((start = s.toString().indexOf(marker)) >= 0) {
				int end = s.toString().indexOf(marker, start + marker.length());
				if (end < 0)
					break;
				s.delete(end, end + marker.length());
				s.delete(start, start + marker.length());
				end -= marker.length();
				if (end > start)
					s.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}
}
