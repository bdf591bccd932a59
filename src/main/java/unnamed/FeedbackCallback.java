/*
 * Turns a successful reply into callback.a(true) without reading its body, and a failure into
 * callback.a(false, message).
 */
package unnamed;

/**
 * 意见反馈回调
 * 
 */
class FeedbackCallback extends ApiCallback<String> {

	final FeedbackPresenter presenter;

	FeedbackCallback(FeedbackPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(String ret) {
		presenter.callback.a(true);
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		presenter.callback.a(false, strMsg);
	}
}
