/*
 * Reads the cached home configuration file named by the first execute argument, parses it like a
 * live reply and stores the HotelInfo in AppContext; the success flag is reported as
 * STEP_HOME_CONFIG on the main thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.entity.HotelInfo;

import java.io.IOException;

class LoadHotelCacheTask extends AsyncTask<String, Integer, Boolean> {

	final InitPresenter presenter;

	LoadHotelCacheTask(InitPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	protected Boolean doInBackground(String[] params) {
		return readHotelCache(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		deliverResult(result);
	}

	/**
	 * 读取缓存的首页配置信息
	 */
	protected Boolean readHotelCache(String[] params) {
		Boolean result = false;
		String str = FileHelper.readFile(presenter.context,
				params[0]);
		// An empty string counts as no cache and yields false without parsing.
		if (!str.equals("")) {
			try {
				// ResponseParser is used because the file holds the raw server reply written by
				// HomeConfigCallback.
				JsonNode baseNode = ResponseParser.parse(str);
				HotelInfo hotelInfo = JsonHelper.toObject(baseNode,
						HotelInfo.class);
				AppContext.getInstance().hotelInfo = hotelInfo;
			} catch (ApiException e) {
				e.printStackTrace();
				return false;
			} catch (JsonProcessingException e) {
				e.printStackTrace();
				return false;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			result = true;
		}

		return result;
	}

	protected void deliverResult(Boolean result) {
		presenter.callback.a(InitPresenter.STEP_HOME_CONFIG, result);
	}

}
