/*
 * Handles the login reply: takes the first "user" field found anywhere in the response, sets it on
 * AppContext.initEntity, passes the phone, encoded password and uid to com.beanu.arad.a.e.a under
 * fixed keys, then calls callback.a(true); every error path calls callback.a(false) with no
 * message.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.entity.InitEntity.User;

import java.io.IOException;

class LoginCallback extends ApiCallback<String> {

	final LoginPresenter presenter;
	final String[] params;

	LoginCallback(LoginPresenter presenter, String[] params) {
		super();
		this.presenter = presenter;
		this.params = params;
	}

	@Override
	public void onSuccess(String ret) {
		try {
			JsonNode base = ResponseParser.parse(ret);
			// 反序列化用户信息
			User user = JsonHelper.toObject(base.findValue("user"), User.class);
			AppContext.getInstance().initEntity.setUser(user);

			// 记住用户名密码
			if (!params[0].equals("") && !params[1].equals("")) {
				com.beanu.arad.a.e.a("_dagsdg", params[0]);
				com.beanu.arad.a.e.a("_ppppp", PasswordHelper.encode(params[1]));
			}
			if (!params[3].equals("")) {
				com.beanu.arad.a.e.a("_UUDID", params[3]);
			}
			com.beanu.arad.a.e.a();
			presenter.callback.a(true);
		} catch (ApiException e) {
			presenter.callback.a(false);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			presenter.callback.a(false);
		} catch (IOException e) {
			e.printStackTrace();
			presenter.callback.a(false);
		}
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		presenter.callback.a(false);
	}
}
