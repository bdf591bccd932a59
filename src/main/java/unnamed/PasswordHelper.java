package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 保存的密码: Base64 of the UTF-8 bytes. It only hides the text; decode gives back the typed
 * password, which the start sends with initProgram.
 */
public class PasswordHelper {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static String encode(String password) {
		return Base64.encodeToString(password.getBytes(UTF8), Base64.NO_WRAP);
	}

	public static String decode(String encoded) {
		return new String(Base64.decode(encoded, Base64.NO_WRAP), UTF8);
	}

}
