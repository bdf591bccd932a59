package unnamed;

/**
 * 请求回调: one of the two methods is called on the main thread when a request ends.
 */
public abstract class ApiCallback<T> {

	public abstract void onSuccess(T t);

	/**
	 * @param errorNo the HTTP status, or 0 when there was no answer
	 */
	public abstract void onFailure(Throwable t, int errorNo, String strMsg);

}
