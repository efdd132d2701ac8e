/*
 * Logs each successful string response and then forwards it to the wrapped listener.
 */
package app.request;

import com.megvii.meglive_sdk.g.o_2;
import com.megvii.meglive_sdk.volley.Response;

/**
 * 处理网络请求成功返回数据
 *
 */
public final class ResponseStringListener implements Response.Listener<String> {

	public final com.megvii.meglive_sdk.d.b_2 session;
	public final com.megvii.meglive_sdk.listener.b_2 listener;

	public ResponseStringListener(com.megvii.meglive_sdk.d.b_2 session, com.megvii.meglive_sdk.listener.b_2 listener) {
		this.session = session;
		this.listener = listener;
	}

	@Override
	public final void onResponse(String response) {
		o_2.a("response Suc", response.toString());
		// A null listener is allowed; the response is then only logged.
		if (this.listener != null) {
			this.listener.a(response);
		}

	}
}
