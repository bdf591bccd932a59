package unnamed;

/**
 * 接口错误: the server refused the request; the message is the server's msg.
 */
public class ApiException extends Exception {

	private static final long serialVersionUID = 1L;

	public ApiException(String message) {
		super(message);
	}

}
