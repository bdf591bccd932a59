package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * JSON读写 with one shared mapper; fields the entities do not know are ignored.
 */
public class JsonHelper {

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public static JsonNode readTree(String json) throws IOException {
		return MAPPER.readTree(json);
	}

	/**
	 * @return null when node is null (a field the answer lacks)
	 */
	public static <T> T toObject(JsonNode node, Class<T> type) throws IOException {
		return MAPPER.treeToValue(node, type);
	}

	/**
	 * For generic types such as lists: new TypeReference&lt;ArrayList&lt;Offers&gt;&gt;() {}.
	 */
	public static <T> T toObject(JsonNode node, TypeReference<T> type) throws IOException {
		return MAPPER.treeToValue(node, MAPPER.getTypeFactory().constructType(type));
	}

	public static String toJson(Object value) throws IOException {
		return MAPPER.writeValueAsString(value);
	}

}
