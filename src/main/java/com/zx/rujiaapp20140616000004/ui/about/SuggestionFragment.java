/*
 * Inflates the feedback layout. Once the view exists, it binds the submit button and text input
 * inherited from SuggestionBaseFragment and sends submit clicks to onSubmitClick.
 */
package com.zx.rujiaapp20140616000004.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.zx.rujiaapp20140616000004.R;

public final class SuggestionFragment extends SuggestionBaseFragment {
	private View rootView;

	private void prepare(Bundle savedInstanceState) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		prepare(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private void initViews() {
		// submitButton and the clicked view share the id suggestion_submit, which is the only case
		// onSubmitClick acts on.
		submitButton = (Button) findView(R.id.suggestion_submit);
		// input must be set here because onSubmitClick reads its text.
		input = (EditText) findView(R.id.suggestion_edit);
		View suggestion_submit = findView(R.id.suggestion_submit);
		if (suggestion_submit != null) {
			suggestion_submit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onSubmitClick(v);
				}
			});
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Fragment's default onCreateView returns null, so suggestion_fragment is inflated here
		// and stored for findView.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null)
			rootView = inflater.inflate(R.layout.suggestion_fragment,
					container, false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
	}

	public View findView(int id) {
		return rootView == null ? null : rootView.findViewById(id);
	}

}
