package unnamed;

import android.os.AsyncTask;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.entity.ServeConfig;

import java.io.IOException;

/**
 * 读取缓存任务
 * 
 */
class LoadServeCacheTask extends AsyncTask<String, Void, Void> {

	/**
	 * Fallback for the service config, read from the file saved by ServePresenter.
	 */
	final ServePresenter presenter;

	/** The message of a cache that could not be read; null when it was read. */
	private String error;

	LoadServeCacheTask(ServePresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	protected Void doInBackground(String... params) {
		return readServeCache(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		deliverResult(result);
	}

	/**
	 * 读取Json字符串
	 */
	protected Void readServeCache(String... params) {
		String str = FileHelper.readFile(presenter.context,
				params[0]);
		try {
			// Uses readTree, not ResponseParser, unlike the home config cache.
			JsonNode baseNode = JsonHelper.readTree(str);
			ServeConfig serveConfig = JsonHelper.toObject(baseNode,
					ServeConfig.class);
			AppContext.getInstance().serveConfig = serveConfig;
		} catch (JsonProcessingException e) {
			// Errors are kept here and reported from onPostExecute, on the main thread.
			error = e.getMessage();
		} catch (IOException e) {
			error = e.getMessage();
		}

		return null;
	}

	protected void deliverResult(Void result) {
		super.onPostExecute(result);
		if (error != null) {
			presenter.callback.a(false, error);
		} else {
			presenter.callback.a(true);
		}
	}

}
