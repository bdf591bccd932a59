/*
 * Reads init.json from the app assets off the main thread, deserializes it into a GlobelConfig
 * stored in AppContext, and reports STEP_GLOBAL_CONFIG to the presenter's callback from
 * onPostExecute on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.entity.GlobelConfig;

import java.io.IOException;

class LoadGlobalConfigTask extends AsyncTask<Void, Integer, Boolean> {

	final InitPresenter presenter;

	LoadGlobalConfigTask(InitPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	protected Boolean doInBackground(Void[] p) {
		return readGlobalConfig(p);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		deliverResult(result);
	}

	/**
	 * 读取系统配置
	 */
	protected Boolean readGlobalConfig(Void... params) {
		try {
			// The callback object doubles as the Context for asset access, so it must be a Context
			// or the cast throws.
			String json = FileHelper.readAsset((Context) presenter.callback, "init.json");
			// The asset is read as a plain tree, not through ResponseParser.
			JsonNode baseNode = JsonHelper.readTree(json);
			GlobelConfig gc = JsonHelper.toObject(baseNode,
					GlobelConfig.class);
			AppContext.getInstance().globalConfig = gc;
		} catch (JsonProcessingException e) {
			return false;

		} catch (IOException e) {
			return false;

		}
		return true;
	}

	protected void deliverResult(Boolean result) {
		presenter.callback.a(InitPresenter.STEP_GLOBAL_CONFIG, result);
		super.onPostExecute(result);
	}

}
