package unnamed;

/**
 * 意见反馈回调
 * 
 */
class FeedbackCallback extends ApiCallback<String> {

	final FeedbackPresenter outer;

	FeedbackCallback(FeedbackPresenter presenter) {
		super();
		outer = presenter;
	}

	@Override
	public void onSuccess(String ret) {
		// Any response counts as success; the body is not parsed.
		outer.callback.a(true);
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		outer.callback.a(false, strMsg);
	}
}
