/*
 * Builds user update parameters that carry only fields the user changed and passes them to
 * com.beanu.arad.a.c.b with an UpdateUserInfoCallback.
 */
package unnamed;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.InitEntity.User;

/**
 * 执行修改用户信息操作类
 * 
 */
public class UserInfoPresenter extends BasePresenter {

	public UserInfoPresenter(d callback) {
		super(callback);
	}

	/**
	 * 更新用户信息
	 */
	public void updateUserInfo(String name, String phoneNo, String idCard,
			String oldPassword, String newPassword) {
		// A logged-in user is required; its values decide which fields count as changed.
		User user = AppContext.getInstance().initEntity.getUser();
		ApiParams requestParams = new ApiParams();
		requestParams.put("act", "updateErpUserInfo");
		requestParams.put("subsiteCode",
				AppContext.getInstance().subsiteCode);
		requestParams.put("id", user.getId());
		// Empty or unchanged values are left out, e.g. a name equal to user.getName() is not
		// added.
		if (!name.equals("") && !name.equals(user.getName())) {
			requestParams.put("name", name);
		}
		if (!phoneNo.equals("") && !phoneNo.equals(user.getMobilephone())) {
			requestParams.put("mobilePhone", phoneNo);
		}
		if (!idCard.equals("") && !idCard.equals(user.getCard())) {
			requestParams.put("card", idCard);
		}
		// Old and new passwords go in together, and only when a new password is given.
		if (!newPassword.equals("")) {
			requestParams.put("oldPw", oldPassword);
			requestParams.put("newPw", newPassword);
		}
		com.beanu.arad.a.c.b(AppConstants.API_URL, requestParams,
				new UpdateUserInfoCallback(this));
	}

}
