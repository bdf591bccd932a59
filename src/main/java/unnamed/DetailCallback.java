package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.entity.Detail;

import java.io.IOException;

class DetailCallback extends ApiCallback<String> {

	final DetailPresenter outer;

	DetailCallback(DetailPresenter presenter) {
		super();
		outer = presenter;
	}

	@Override
	public void onSuccess(String ret) {
		try {
			JsonNode baseNode = ResponseParser.parse(ret);
			// 反序列化详情信息
			outer.detail = JsonHelper.toObject(baseNode,
					Detail.class);
			// The detail is stored on the presenter first, so getDetail() returns it once success
			// is reported.
			outer.callback.a(true);
		} catch (ApiException e) {
			outer.callback.a(false, e.getMessage());

		} catch (JsonProcessingException e) {
			outer.callback.a(false, e.getMessage());

		} catch (IOException e) {
			outer.callback.a(false, e.getMessage());

		}

	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		outer.callback.a(false, strMsg);
	}
}
