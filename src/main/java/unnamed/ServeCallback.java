/*
 * Handles the service facilities reply: on success the parsed ServeConfig goes into AppContext,
 * the raw text is cached through saveServeConfig and callback.a(true) follows; errors pass their
 * message to callback.a(false, ...). A transport failure instead loads serveConfig.json through
 * the presenter, whose task reports the outcome.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.entity.ServeConfig;

import java.io.IOException;

/**
 * 服务回调
 * 
 */
class ServeCallback extends ApiCallback<String> {

	final ServePresenter presenter;

	ServeCallback(ServePresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(String ret) {
		try {
			JsonNode baseNode = ResponseParser.parse(ret);
			ServeConfig serveConfig = JsonHelper.toObject(baseNode,
					ServeConfig.class);
			AppContext.getInstance().serveConfig = serveConfig;
			// Caching runs only after parsing succeeded, so a bad reply never overwrites the
			// cache.
			presenter.saveServeConfig(ret);
			presenter.callback.a(true);

		} catch (ApiException e) {
			presenter.callback.a(false, e.getMessage());

		} catch (JsonProcessingException e) {
			presenter.callback.a(false, e.getMessage());

		} catch (IOException e) {
			presenter.callback.a(false, e.getMessage());

		}
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		/** 读取缓存的服务配置数据 **/
		presenter.loadServeCache("serveConfig.json");
	}
}
