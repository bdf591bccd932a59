package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数: the name/value pairs of one request, in the order they were put.
 */
public class ApiParams {

	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public ApiParams() {
	}

	public void put(String key, String value) {
		params.put(key, value);
	}

	public Map<String, String> getParams() {
		return params;
	}

}
