/*
 * Loads one service detail by serviceId for the current subsite; DetailCallback writes the result
 * into the package-private detail field, which getDetail then returns.
 */
package unnamed;

import android.content.Context;

import com.beanu.arad.base.d;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.Detail;

/**
 * 详情页面Presenter
 * 
 */
public class DetailPresenter extends BasePresenter {

	private String serviceId;

	/**
	 * Null until a load has succeeded; written by DetailCallback.
	 */
	Detail detail;

	public DetailPresenter(d callback, Context context,
			String serviceId) {
		super(callback, context);
		this.serviceId = serviceId;
	}

	public Detail getDetail() {
		return detail;
	}

	/**
	 * 加载详细信息
	 */
	public void loadDetail() {
		ApiParams requestParams = new ApiParams();
		requestParams.put("act", "hotelServiceDetail");
		requestParams.put("subsiteCode",
				AppContext.getInstance().subsiteCode);
		// serviceId is fixed at construction, so each presenter loads one item.
		requestParams.put("serviceId", serviceId);
		com.beanu.arad.a.c.a(AppConstants.API_URL, requestParams,
				new DetailCallback(this));

	}

}
