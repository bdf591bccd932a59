/*
 * Shows a two-button alert through a DialogFragment. showDialog packs the four texts into the
 * fragment's arguments and puts the listeners straight into its fields, then adds it under the
 * "alert_dialog" tag. onCreateDialog builds the AlertDialog from those arguments.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * 对话框
 */
public class DialogUtils {

	/**
	 * Shows an AlertDialog with an OK and a cancel button.
	 */
	public static void showDialog(FragmentManager fm, String title, String message,
			String okText, String cancelText, DialogInterface.OnClickListener okListener,
			DialogInterface.OnClickListener cancelListener) {
		AlertFragment fragment = new AlertFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("message", message);
		args.putString("ok", okText);
		args.putString("cancel", cancelText);
		fragment.setArguments(args);
		fragment.okListener = okListener;
		fragment.cancelListener = cancelListener;
		// commitAllowingStateLoss lets this run even after the activity has saved its state,
		// though the dialog may then be gone after a restore.
		fm.beginTransaction().add(fragment, "alert_dialog").commitAllowingStateLoss();
	}

	/**
	 * Holds the AlertDialog. The listeners are not saved, so a recreated dialog just closes.
	 */
	public static class AlertFragment extends DialogFragment {

		DialogInterface.OnClickListener okListener;
		DialogInterface.OnClickListener cancelListener;

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// The texts are read from the arguments that showDialog set.
			Bundle args = getArguments();
			return new AlertDialog.Builder(getActivity()).setTitle(args.getString("title"))
					.setMessage(args.getString("message"))
					.setPositiveButton(args.getString("ok"), okListener)
					.setNegativeButton(args.getString("cancel"), cancelListener).create();
		}
	}

}
