/*
 * Handles the reply for DetailPresenter.loadDetail: parses the response, stores the deserialized
 * Detail on the presenter, then calls callback.a(true); an API or parse error, or a transport
 * failure, calls callback.a(false, message) instead.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.entity.Detail;

import java.io.IOException;

class DetailCallback extends ApiCallback<String> {

	final DetailPresenter presenter;

	DetailCallback(DetailPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(String ret) {
		try {
			JsonNode baseNode = ResponseParser.parse(ret);
			// 反序列化详情信息
			presenter.detail = JsonHelper.toObject(baseNode,
					Detail.class);
			// Runs only after detail is set, so getDetail already returns the new value when the
			// callback sees true.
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
		presenter.callback.a(false, strMsg);
	}
}
