/*
 * A StringRequest whose a() and b() overrides return the two maps given to the constructor
 * unchanged, so the caller decides their contents.
 */
package app.request;

import com.megvii.meglive_sdk.volley.Response;
import com.megvii.meglive_sdk.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * 使用构造时传入的两个Map的字符串请求
 *
 */
public final class MapStringRequest extends StringRequest {
	/**
	 * The raw maps are returned as Map<String, String> without any check, so callers must fill
	 * them only with String keys and values.
	 */
	public final Map headers;

	public final Map params;

	public final com.megvii.meglive_sdk.d.b_2 session;

	public MapStringRequest(com.megvii.meglive_sdk.d.b_2 session, String method, Response.Listener<String> listener,
					 Response.ErrorListener errorListener, Map headers, Map params) {
		super(method, listener, errorListener);
		this.session = session;
		this.headers = headers;
		this.params = params;
	}

	@Override
	public final Map<String, String> a() {
		return this.headers;
	}

	@Override
	public final Map<String, String> b() {
		return this.params;
	}
}
