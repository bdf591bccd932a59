/*
 * Handles the weather reply: the parsed WeatherConfig is stored on the presenter and also passed
 * as the second argument to callback.a(true, ...). ApiException and transport failures pass their
 * message with false; parse errors pass false alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.entity.WeatherConfig;

import java.io.IOException;

/**
 * 天气回调
 * 
 */
class WeatherCallback extends ApiCallback<String> {

	final WeatherPresenter presenter;

	WeatherCallback(WeatherPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(String ret) {
		try {
			JsonNode baseNode = ResponseParser.parse(ret);
			presenter.weather = JsonHelper.toObject(baseNode,
					WeatherConfig.class);
			// The same object stays readable through presenter.weather afterwards.
			presenter.callback.a(true, presenter.weather);
		} catch (ApiException e) {
			presenter.callback.a(false, e.getMessage());

		} catch (JsonProcessingException e) {
			presenter.callback.a(false);

		} catch (IOException e) {
			presenter.callback.a(false);

		}
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		presenter.callback.a(false, strMsg);
	}
}
