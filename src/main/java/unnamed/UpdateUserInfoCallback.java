/*
 * Handles the user update reply: the first "user" field in the response replaces the user on
 * AppContext.initEntity, then callback.a(true); an ApiException or transport failure passes a
 * message with false, while parse errors pass false alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.entity.InitEntity.User;

import java.io.IOException;

class UpdateUserInfoCallback extends ApiCallback<String> {

	final UserInfoPresenter presenter;

	UpdateUserInfoCallback(UserInfoPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(String t) {
		try {
			JsonNode baseNode = ResponseParser.parse(t);
			User user = JsonHelper.toObject(baseNode.findValue("user"),
					User.class);
			// The stored user is replaced, so UserInfoPresenter compares later edits against these
			// values.
			AppContext.getInstance().initEntity.setUser(user);
			presenter.callback.a(true);
		} catch (ApiException e) {
			presenter.callback.a(false, e.getMessage());

		} catch (JsonProcessingException e) {
			presenter.callback.a(false);

		} catch (IOException e) {
			presenter.callback.a(false);

		}
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		presenter.callback.a(false, strMsg);
	}
}
