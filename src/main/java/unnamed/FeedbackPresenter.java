/*
 * Builds the feedback parameters, with the text, the subsite code and the current user's id, and
 * passes them with a FeedbackCallback to com.beanu.arad.a.c.b.
 */
package unnamed;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;

/**
 * 意见反馈Presenter
 * 
 */
public class FeedbackPresenter extends BasePresenter {

	public FeedbackPresenter(d callback) {
		super(callback);
	}

	/**
	 * 提交意见
	 */
	public void submitFeedback(String content) {
		ApiParams requestParams = new ApiParams();
		requestParams.put("act", "serverConterEdit");
		requestParams.put("subsiteCode",
				AppContext.getInstance().subsiteCode);
		// With no logged-in user the id goes in as an empty string; initEntity itself must already
		// be set.
		if (AppContext.getInstance().initEntity.getUser() != null) {
			requestParams.put("userId", AppContext.getInstance().initEntity
					.getUser().getId());
		} else {
			requestParams.put("userId", "");
		}
		requestParams.put("content", content);
		com.beanu.arad.a.c.b(AppConstants.API_URL, requestParams,
				new FeedbackCallback(this));
	}

}
