package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/**
 * 解析接口返回: every answer is one JSON object whose "code" is 0 on success.
 */
public class ResponseParser {

	/**
	 * @return the root node of the answer, which holds the payload fields
	 * @throws ApiException when the text is no JSON object, or with the server's msg when code is
	 *             not 0
	 */
	public static JsonNode parse(String text) throws ApiException {
		JsonNode root;
		try {
			root = JsonHelper.readTree(text);
		} catch (IOException e) {
			throw new ApiException("数据解析错误");
		}
		if (root == null || !root.isObject()) {
			throw new ApiException("数据解析错误");
		}
		if (root.path("code").asInt(-1) != 0) {
			JsonNode msg = root.get("msg");
			throw new ApiException(msg != null ? msg.asText() : "数据解析错误");
		}
		return root;
	}

}
