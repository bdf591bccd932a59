/*
 * Builds login parameters from the credentials, special account fields and device values and
 * passes them to com.beanu.arad.a.c.b with a LoginCallback that gets the same params array.
 */
package unnamed;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;

public class LoginPresenter extends BasePresenter {

	public LoginPresenter(d callback) {
		super(callback);
	}

	/**
	 * 登录
	 */
	public void login(String... params) {
		ApiParams requestParams = new ApiParams();
		requestParams.put("act", "hotelErpUserLogin");
		requestParams.put("subsiteCode",
				AppContext.getInstance().subsiteCode);
		// params needs at least five entries in this order: phone, password, special account,
		// special uuid, special type; LoginCallback reads indexes 0, 1 and 3 again.
		requestParams.put("mobilePhone", params[0]);
		requestParams.put("password", params[1]);
		requestParams.put("specialAccount", params[2]);
		requestParams.put("specialUuid", params[3]);
		requestParams.put("specialType", params[4]);
		// 版本信息初始化
		requestParams.put("imei", com.beanu.arad.a.a.a_3.d());
		requestParams.put("version", com.beanu.arad.a.a.a_3.c());
		requestParams.put("imsi", com.beanu.arad.a.a.a_3.a());
		requestParams.put("phoneType", com.beanu.arad.a.a.a_3.b());
		requestParams.put("phone", com.beanu.arad.a.a.a_3.e());
		com.beanu.arad.a.c.b(AppConstants.API_URL, requestParams,
				new LoginCallback(this, params));
	}
}
