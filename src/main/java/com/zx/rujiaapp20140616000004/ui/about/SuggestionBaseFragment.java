/*
 * Submits user feedback. A submit click validates the input text, shows a progress dialog and
 * passes the text to a FeedbackPresenter built with this fragment. a(...) dismisses the dialog and
 * shows a toast with the outcome.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zx.rujiaapp20140616000004.R;

import unnamed.FeedbackPresenter;
import unnamed.ProgressDialogHelper;
import unnamed.ToastUtils;

public class SuggestionBaseFragment extends Fragment implements com.beanu.arad.base.d {

	Button submitButton;

	EditText input;

	private FeedbackPresenter presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The presenter is created in onCreate, so it exists before the view and any submit click.
		presenter = new FeedbackPresenter(this);
	}

	void onSubmitClick(View v) {
		switch (v.getId()) {
		case R.id.suggestion_submit:
			String content = input.getText().toString();
			if (checkInput(content)) {
				ProgressDialogHelper.show(
						this.getFragmentManager(), "\u6b63\u5728\u63d0\u4ea4");
				presenter.submitFeedback(content);
			}
			break;
		}
	}

	private boolean checkInput(String content) {
		boolean ret = true;

		// Only an exactly empty string is rejected; text made only of spaces passes.
		if (content.equals("")) {
			ToastUtils.show(this.getActivity(),
					"\u8bf7\u8f93\u5165\u5185\u5bb9");
			ret = false;
		}

		return ret;
	}

	@Override
	public void a(Object... values) {
		ProgressDialogHelper.dismiss(this.getFragmentManager());

		// values[0] is cast to Boolean, and true gives the success toast. Otherwise a non-null
		// values[1] is shown as the message, so a(false, null) falls back to the fixed failure
		// text.
		if ((Boolean) values[0]) {
			ToastUtils.show(this.getActivity(),
					"\u63d0\u4ea4\u6210\u529f");
		} else {
			if (values[1] != null) {
				ToastUtils.show(this.getActivity(), (String) values[1]);
			} else {
				ToastUtils.show(this.getActivity(),
						"\u63d0\u4ea4\u5931\u8d25");
			}
		}
	}

}
