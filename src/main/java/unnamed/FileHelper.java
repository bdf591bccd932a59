package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件读写: assets, and the app's private files (UTF-8 text).
 */
public class FileHelper {

	public static String readAsset(Context context, String name) throws IOException {
		return read(context.getAssets().open(name));
	}

	/**
	 * @return the content of the private file, or "" when it is absent or unreadable
	 */
	public static String readFile(Context context, String name) {
		try {
			return read(context.openFileInput(name));
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * @param mode a Context.MODE_* value, as for openFileOutput
	 */
	public static void writeFile(Context context, String content, String name, int mode) {
		try {
			OutputStream out = context.openFileOutput(name, mode);
			try {
				out.write(content.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static String read(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0) {
				bytes.write(buffer, 0, n);
			}
			return bytes.toString("UTF-8");
		} finally {
			in.close();
		}
	}

}
