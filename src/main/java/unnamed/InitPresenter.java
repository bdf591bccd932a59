/*
 * Runs app start-up in three steps whose results reach callback.a tagged with a STEP_ code: global
 * config from a bundled asset, program initialisation, and home configuration. Each step starts
 * from its own method; nothing here chains them, so the caller decides the order.
 */
package unnamed;

import android.content.Context;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;

public class InitPresenter extends BasePresenter {

	/**
	 * Step codes passed as the first argument to callback.a so one callback can tell the three
	 * steps apart.
	 */
	public static int STEP_GLOBAL_CONFIG = 0;
	public static int STEP_INIT_PROGRAM = 1;
	public static int STEP_HOME_CONFIG = 2;

	public InitPresenter(d callback, Context context) {
		super(callback, context);
	}

	/**
	 * 读取系统配置
	 */
	public void ensureGlobalConfig() {
		// Skips loading when a config is already in AppContext, and then no STEP_GLOBAL_CONFIG
		// result is reported.
		if (AppContext.getInstance().globalConfig == null) {
			LoadGlobalConfigTask task = new LoadGlobalConfigTask(this);
			task.execute();
		}
	}

	/**
	 * 程序初始化
	 */
	public void initProgram(String... params) {
		ApiParams requestParams = new ApiParams();
		requestParams.put("act", "initProgram");
		requestParams.put("subsiteCode",
				AppContext.getInstance().subsiteCode);
		requestParams.put("imei", com.beanu.arad.a.a.a_3.d());
		requestParams.put("version", com.beanu.arad.a.a.a_3.c());
		requestParams.put("imsi", com.beanu.arad.a.a.a_3.a());
		requestParams.put("phoneType", com.beanu.arad.a.a.a_3.b());
		requestParams.put("phone", com.beanu.arad.a.a.a_3.e());
		// params must hold at least three entries: mobile phone, password and uid.
		requestParams.put("mobilePhone", params[0]);
		requestParams.put("password", params[1]);
		requestParams.put("uid", params[2]);
		com.beanu.arad.a.c.a(AppConstants.API_URL,
				requestParams, new InitProgramCallback(this));
	}

	/**
	 * 首页植入
	 */
	public void loadHomeConfig() {
		ApiParams requestParams = new ApiParams();
		requestParams.put("act", "index");
		requestParams.put("subsiteCode",
				AppContext.getInstance().subsiteCode);
		com.beanu.arad.a.c.a(AppConstants.API_URL,
				requestParams, new HomeConfigCallback(this));
	}

}
