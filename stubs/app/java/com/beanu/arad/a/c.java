// Stand-in for the arad framework's HTTP helper: GET and POST of form parameters through
// Volley, answering an ApiCallback on the main thread.
package com.beanu.arad.a;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.beanu.arad.Arad;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ApiCallback;
import unnamed.ApiParams;

/**
 * HTTP requests; the answer body is decoded as UTF-8.
 */
public class c {

	/**
	 * GET: the parameters go URL-encoded (UTF-8) into the query string.
	 */
	public static void a(String url, ApiParams params, ApiCallback<String> callback) {
		StringBuilder sb = new StringBuilder(url);
		char sep = url.indexOf('?') < 0 ? '?' : '&';
		try {
			for (Map.Entry<String, String> e : form(params).entrySet()) {
				sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue(), "UTF-8"));
				sep = '&';
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		send(Request.Method.GET, sb.toString(), null, callback);
	}

	/**
	 * POST: the parameters go in a form-urlencoded body (UTF-8).
	 */
	public static void b(String url, ApiParams params, ApiCallback<String> callback) {
		send(Request.Method.POST, url, form(params), callback);
	}

	/** The parameters, with a missing value sent as empty. */
	private static Map<String, String> form(ApiParams params) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (params != null) {
			for (Map.Entry<String, String> e : params.getParams().entrySet()) {
				map.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
			}
		}
		return map;
	}

	private static void send(int method, String url, final Map<String, String> body,
			final ApiCallback<String> callback) {
		StringRequest request = new StringRequest(method, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String text) {
						callback.onSuccess(text);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						int status = error.networkResponse == null ? 0
								: error.networkResponse.statusCode;
						String msg = status != 0 ? "服务器错误(" + status + ")"
								: error instanceof TimeoutError ? "网络连接超时" : "网络连接失败";
						callback.onFailure(error, status, msg);
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				return body;
			}

			@Override
			protected Response<String> parseNetworkResponse(NetworkResponse response) {
				return Response.success(new String(response.data, StandardCharsets.UTF_8),
						HttpHeaderParser.parseCacheHeaders(response));
			}
		};
		// Every call reaches the server once: no cached answers, no repeated POSTs.
		request.setShouldCache(false);
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
		Arad.queue.add(request);
	}
}
