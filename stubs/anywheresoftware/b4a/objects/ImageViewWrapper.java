/* Stand-in for the B4A runtime's ImageViewWrapper: an ImageView showing a bitmap. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView createView(Context context) {
		return new ImageView(context);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageDrawable(bitmap == null ? null : new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public Bitmap getBitmap() {
		return getObject().getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) getObject().getDrawable()).getBitmap() : null;
	}

	/** Gravity.FILL stretches the bitmap over the view; otherwise it is centred. */
	public void setGravity(int gravity) {
		getObject().setScaleType((gravity & Gravity.FILL) == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
	}
}
