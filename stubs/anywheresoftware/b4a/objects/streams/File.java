/* Stand-in for the B4A runtime's File: the app's assets, its files folder and the external storage, read as streams. */
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class File {
	/** The folder name that stands for the app's assets. */
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().toString();
	}

	public static boolean Exists(String dir, String fileName) {
		if (!dir.equals(ASSETS))
			return new java.io.File(dir, fileName).exists();
		try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
		InputStreamWrapper in = new InputStreamWrapper();
		in.setObject(dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName)));
		return in;
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
		public void Initialize(InputStream in) {
			setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		}

		public String ReadAll() throws IOException {
			StringBuilder sb = new StringBuilder();
			char[] buffer = new char[4096];
			for (int n; (n = getObject().read(buffer)) != -1;)
				sb.append(buffer, 0, n);
			return sb.toString();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
