/*
 * Handles the program initialisation reply: the parsed InitEntity replaces AppContext.initEntity
 * and STEP_INIT_PROGRAM is reported true. Only an ApiException passes its message on; parse errors
 * and transport failures report false with no message, and unlike the home config step there is no
 * cached fallback.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.entity.InitEntity;

import java.io.IOException;

/**
 * 程序初始化回调
 * 
 */
class InitProgramCallback extends ApiCallback<String> {

	final InitPresenter presenter;

	InitProgramCallback(InitPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(String ret) {
		try {
			JsonNode baseNode = ResponseParser.parse(ret);
			InitEntity initEntity = JsonHelper.toObject(baseNode, InitEntity.class);
			// FeedbackPresenter, LoginCallback and UserInfoPresenter read the user from this
			// entity.
			AppContext.getInstance().initEntity = initEntity;
			presenter.callback.a(InitPresenter.STEP_INIT_PROGRAM, true);

		} catch (ApiException e) {
			presenter.callback.a(InitPresenter.STEP_INIT_PROGRAM, false,
					e.getMessage());
		} catch (JsonProcessingException e) {
			presenter.callback.a(InitPresenter.STEP_INIT_PROGRAM, false);
		} catch (IOException e) {
			presenter.callback.a(InitPresenter.STEP_INIT_PROGRAM, false);
		}
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		presenter.callback.a(InitPresenter.STEP_INIT_PROGRAM, false);
	}

}
