/*
 * Handles the home configuration reply for InitPresenter: on success it stores the parsed
 * HotelInfo in AppContext, caches the raw reply in homeConfig.json and reports STEP_HOME_CONFIG as
 * done. On a transport failure it falls back to LoadHotelCacheTask, which reads that same file and
 * reports the step itself.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.entity.HotelInfo;

import java.io.IOException;

class HomeConfigCallback extends ApiCallback<String> {

	final InitPresenter presenter;

	HomeConfigCallback(InitPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(String t) {
		try {
			JsonNode baseNode = ResponseParser.parse(t);
			HotelInfo hotelInfo = JsonHelper.toObject(baseNode,
					HotelInfo.class);
			AppContext.getInstance().hotelInfo = hotelInfo;
			/** 缓存首页配置数据 **/
			SaveFileTask task = new SaveFileTask(presenter.context);
			// The unparsed text is saved so LoadHotelCacheTask can run it through ResponseParser
			// again.
			task.execute(t, "homeConfig.json");
			presenter.callback.a(InitPresenter.STEP_HOME_CONFIG, true);
		} catch (ApiException e) {
			presenter.callback.a(InitPresenter.STEP_HOME_CONFIG, false,
					e.getMessage());

		} catch (JsonProcessingException e) {
			presenter.callback.a(InitPresenter.STEP_HOME_CONFIG, false);

		} catch (IOException e) {
			presenter.callback.a(InitPresenter.STEP_HOME_CONFIG, false);

		}
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		/** 读取缓存的首页配置数据 **/
		LoadHotelCacheTask task = new LoadHotelCacheTask(presenter);
		task.execute("homeConfig.json");
	}
}
