package unnamed;

import android.os.Build;

/**
 * 系统版本
 */
public class SdkInfo {

	public static int sdkInt() {
		return Build.VERSION.SDK_INT;
	}

}
