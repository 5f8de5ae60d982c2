/* Stand-in for the B4A runtime's ListViewWrapper: a ListView of one- or two-line items, each with a value. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	/** Each item: first line, second line (or null), value. */
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[2];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout row = new LinearLayout(parent.getContext());
			row.setOrientation(LinearLayout.VERTICAL);
			for (int i = 0; i < 2; i++) {
				if (items.get(position)[i] == null)
					continue;
				TextView tv = new TextView(parent.getContext());
				tv.setText((CharSequence) items.get(position)[i]);
				tv.setTextSize(i == 0 ? 20 : 16);
				row.addView(tv);
			}
			return row;
		}
	};

	@Override
	protected ListView createView(Context context) {
		ListView lv = new ListView(context);
		lv.setAdapter(adapter);
		return lv;
	}

	/** A tap raises eventname_itemclick (position, value). */
	@Override
	protected void setEvents(final BA ba, final String event) {
		getObject().setOnItemClickListener((parent, view, position, id) -> ba.raiseEvent(getObject(), event + "_itemclick", position, items.get(position)[2]));
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		add(text, null, value);
	}

	public void AddTwoLines2(CharSequence text1, CharSequence text2, Object value) {
		add(text1, text2, value);
	}

	private void add(CharSequence text1, CharSequence text2, Object value) {
		items.add(new Object[] {text1, text2, value});
		adapter.notifyDataSetChanged();
	}

	public int getSize() {
		return items.size();
	}
}
