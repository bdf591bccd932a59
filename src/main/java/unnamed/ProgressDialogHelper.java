/*
 * Shows and hides a progress dialog stored under the progress_dialog tag, so dismiss finds
 * whatever show added to the same FragmentManager. Both methods commit allowing state loss, so
 * they can be called after state is saved.
 */
package unnamed;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zx.rujiaapp20140616000004.ui.widget.ProgressDialogFragment;

/**
 * 进度框: one ProgressDialogFragment per FragmentManager, found again by its tag.
 */
public class ProgressDialogHelper {

	private static final String TAG = "progress_dialog";

	public static void show(FragmentManager fm, String message) {
		fm.beginTransaction().add(ProgressDialogFragment.newInstance(message), TAG)
				.commitAllowingStateLoss();
	}

	public static void dismiss(FragmentManager fm) {
		// Dismissing when no dialog is shown does nothing; if show ran twice, only the one
		// fragment found here is closed.
		Fragment dialog = fm.findFragmentByTag(TAG);
		if (dialog != null) {
			((DialogFragment) dialog).dismissAllowingStateLoss();
		}
	}

}
