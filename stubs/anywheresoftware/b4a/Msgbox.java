/* Stand-in for the B4A runtime's Msgbox: keeps the dialog shown by the runtime, if any. */
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visibleDialog;

	public static void dismiss(boolean onlyDialogs) {
		if (visibleDialog != null) {
			isDismissing = true;
			visibleDialog.dismiss();
			visibleDialog = null;
		}
	}
}
