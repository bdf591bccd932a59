package unnamed;

import android.app.Activity;

import com.zx.rujiaapp20140616000004.R;

/**
 * 界面切换
 */
public class ActivityUtils {

	/**
	 * Slides the new screen in from the right; called right after startActivity.
	 */
	public static void applyTransition(Activity activity) {
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	/**
	 * Slides back to the right; called right after finish.
	 */
	public static void afterFinish(Activity activity) {
		activity.overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
	}

	/**
	 * Finishes this activity and every activity below it in its task, so only screens started
	 * just before (above it) stay.
	 */
	public static void removeAllActivities(Activity activity) {
		activity.finishAffinity();
	}

}
