package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.entity.InitEntity.User;

import java.io.IOException;

class UpdateUserInfoCallback extends ApiCallback<String> {

	final UserInfoPresenter outer;

	UpdateUserInfoCallback(UserInfoPresenter presenter) {
		super();
		outer = presenter;
	}

	@Override
	public void onSuccess(String t) {
		try {
			JsonNode baseNode = ResponseParser.parse(t);
			User user = JsonHelper.toObject(baseNode.findValue("user"),
					User.class);
			// The cached user is replaced by the one the server returns, so the edits show without
			// reloading.
			AppContext.getInstance().initEntity.setUser(user);
			outer.callback.a(true);
		} catch (ApiException e) {
			// Server errors and network failures pass a message; parse and I/O errors do not.
			outer.callback.a(false, e.getMessage());

		} catch (JsonProcessingException e) {
			outer.callback.a(false);

		} catch (IOException e) {
			outer.callback.a(false);

		}
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		outer.callback.a(false, strMsg);
	}
}
