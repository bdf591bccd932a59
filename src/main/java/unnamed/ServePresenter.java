/*
 * Loads hotel service facilities for the current subsite and keeps a local copy in
 * serveConfig.json; ServeCallback uses saveServeConfig after a good reply and loadServeCache after
 * a failed one.
 */
package unnamed;

import android.content.Context;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;

/**
 * 酒店服务Presenter
 * 
 */
public class ServePresenter extends BasePresenter {

	/**
	 * Needs a Context, since saving and reading the cache file use it.
	 */
	public ServePresenter(d callback, Context context) {
		super(callback, context);
	}

	/**
	 * 加载服务设施
	 */
	public void loadServiceFacilities() {
		ApiParams requestParams = new ApiParams();
		requestParams.put("act", "serviceFacilities");
		requestParams.put("subsiteCode",
				AppContext.getInstance().subsiteCode);
		com.beanu.arad.a.c.a(AppConstants.API_URL, requestParams,
				new ServeCallback(this));

	}

	/**
	 * 读取缓存的服务配置信息
	 */
	final void loadServeCache(String fileName) {
		// A new task each time, since an AsyncTask can be executed only once.
		LoadServeCacheTask task = new LoadServeCacheTask(this);
		task.execute(fileName);
	}

	/**
	 * 缓存服务配置信息
	 */
	final void saveServeConfig(String ret) {
		/** 缓存配置数据 **/
		SaveFileTask task = new SaveFileTask(context);
		// The file name must match the one ServeCallback passes to loadServeCache.
		task.execute(ret, "serveConfig.json");
	}

}
