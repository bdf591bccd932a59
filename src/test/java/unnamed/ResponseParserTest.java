/*
 * Tests ResponseParser and how three callbacks report failed answers. refusal expects parse to
 * throw an ApiException and returns its message. The first test covers a refused login, non-JSON
 * text, an empty object and an accepted index answer. The second test records every value the
 * presenters pass to the screen and checks that each failed answer arrives exactly once.
 */
package unnamed;

import com.zx.rujiaapp20140616000004.AppTestBase;

import com.beanu.arad.base.d;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ResponseParserTest extends AppTestBase {

	private static String refusal(String text) {
		try {
			ResponseParser.parse(text);
		} catch (ApiException e) {
			return e.getMessage();
		}
		// fail always throws, so the return after it is never reached; Java still requires it.
		fail("accepted: " + text);
		return null;
	}

	@Test
	public void refusedOrBrokenAnswersThrowWithTheirMessage() throws Exception {
		String wrongLogin = api("act", "hotelErpUserLogin", "mobilePhone", "13900000009", "password", "x").toString();
		assertEquals("该手机号尚未注册", refusal(wrongLogin));
		// HTML text and an empty object both give the same 数据解析错误 message as a refusal from the
		// server.
		assertEquals("数据解析错误", refusal("<html>502 Bad Gateway</html>"));
		assertEquals("数据解析错误", refusal("{}"));
		String index = api("act", "index").toString();
		// findValue searches the parsed tree, so enterpriseInfo is found without knowing how
		// deeply it is nested.
		assertEquals("沪上雅居酒店", ResponseParser.parse(index).findValue("enterpriseInfo").get("name").asText());
	}

	/** A refused or unreadable answer reaches the screen once, as a failure. */
	@Test
	public void aFailedAnswerIsReportedOnceAsAFailure() {
		final List<List<Object>> calls = new ArrayList<List<Object>>();
		// Each call's values are kept as a list, so both the count and the order of reports can be
		// compared.
		d screen = values -> calls.add(Arrays.asList(values));
		String refused = "{\"code\":1,\"msg\":\"站点已关闭\"}";
		new HomeConfigCallback(new InitPresenter(screen, RuntimeEnvironment.getApplication())).onSuccess(refused);
		new ServeCallback(new ServePresenter(screen, RuntimeEnvironment.getApplication())).onSuccess(refused);
		// Code 0 with user as a string rather than an object still counts as a failure, and it is
		// reported with no message.
		new LoginCallback(new LoginPresenter(screen), new String[] { "13900000001", "pw", "", "", "" })
				.onSuccess("{\"code\":0,\"user\":\"u1\"}");
		assertEquals(Arrays.asList(Arrays.<Object> asList(InitPresenter.STEP_HOME_CONFIG, false, "站点已关闭"),
				Arrays.<Object> asList(false, "站点已关闭"), Arrays.<Object> asList(false)), calls);
	}
}
