/* Stand-in for the B4A runtime's CanvasWrapper: here only its BitmapWrapper, a bitmap loaded from a file. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = (InputStream) File.OpenInput(dir, fileName).getObject();
			try {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				if (bitmap == null)
					throw new IOException("Not a bitmap: " + fileName);
				setObject(bitmap);
			} finally {
				in.close();
			}
		}
	}
}
