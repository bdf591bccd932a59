package com.zx.rujiaapp20140616000004;

import android.app.Application;

import com.zx.rujiaapp20140616000004.entity.GlobelConfig;
import com.zx.rujiaapp20140616000004.entity.HotelInfo;
import com.zx.rujiaapp20140616000004.entity.InitEntity;
import com.zx.rujiaapp20140616000004.entity.ServeConfig;

/**
 * 应用程序: holds the data loaded at the start, shared by all screens.
 */
public class AppContext extends Application {

	private static AppContext instance;

	/**
	 * 分站编码, taken from the global config by the start screen.
	 */
	public String subsiteCode;
	/**
	 * 系统配置 (assets/init.json)
	 */
	public GlobelConfig globalConfig;
	/**
	 * 程序初始化结果: the logged-in user and the upgrade info.
	 */
	public InitEntity initEntity;
	/**
	 * 首页配置: the hotel and its images.
	 */
	public HotelInfo hotelInfo;
	/**
	 * 服务设施配置
	 */
	public ServeConfig serveConfig;

	public static AppContext getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		com.beanu.arad.Arad.init(this);
	}

}
