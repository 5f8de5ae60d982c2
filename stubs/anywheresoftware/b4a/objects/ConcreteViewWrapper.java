/* Stand-in for the B4A runtime's ConcreteViewWrapper: a ViewWrapper of any view. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
	@Override
	protected View createView(Context context) {
		return new View(context);
	}
}
