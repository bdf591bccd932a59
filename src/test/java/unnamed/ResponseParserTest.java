package unnamed;

import com.zx.rujiaapp20140616000004.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ResponseParserTest extends AppTestBase {

	private static String refusal(String text) {
		try {
			ResponseParser.parse(text);
		} catch (ApiException e) {
			return e.getMessage();
		}
		fail("accepted: " + text);
		return null;
	}

	@Test
	public void refusedOrBrokenAnswersThrowWithTheirMessage() throws Exception {
		String wrongLogin = api("act", "hotelErpUserLogin", "mobilePhone", "13900000009", "password", "x").toString();
		assertEquals("该手机号尚未注册", refusal(wrongLogin));
		assertEquals("数据解析错误", refusal("<html>502 Bad Gateway</html>"));
		assertEquals("数据解析错误", refusal("{}"));
		String index = api("act", "index").toString();
		assertEquals("沪上雅居酒店", ResponseParser.parse(index).findValue("enterpriseInfo").get("name").asText());
	}
}
