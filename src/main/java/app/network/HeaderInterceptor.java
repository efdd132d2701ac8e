/*
 * Adds a bearer Authorization header from the token AppConfig holds at call time, logs each
 * request, and queues its full URL in the application's URL stack before passing the request on.
 */
package app.network;

import app.main.BaseApplication;
import app.config.AppConfig;
import app.common.log.Logger;
import app.common.utils.TextValidators;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        String host = url.host();
        // The full URL string is both logged and queued; the host alone only goes into the log.
        String requestUrl = chain.request().url().toString();
        Intrinsics.checkExpressionValueIsNotNull(requestUrl, "it.request().url().toString()");
        Headers headers = chain.request().headers();
        Logger.f("HttpManager", "intercept: url: " + requestUrl + " host: " + host + " header\uff1a" + headers);
        Request.Builder builder = chain.request().newBuilder();
        String accessToken = AppConfig.INSTANCE.getAccessToken();
        // Requests that carry a "check_token" header go out without the bearer token
        if (TextValidators.isNotEmpty(accessToken) && headers.get("check_token") == null) {
            // addHeader appends rather than replaces, so an Authorization header already on the
            // request stays alongside this one.
            builder.addHeader("Authorization", "Bearer " + accessToken);
        }
        String requestType = chain.request().headers().get("requestType");
        Logger.f("HttpManager", "after intercept: url : " + chain.request().url() + "   " + requestType);
        // The URL is queued before the call proceeds, so requests that later fail are recorded
        // too.
        BaseApplication.Companion.getUrlStack().offer(requestUrl);
        return chain.proceed(builder.build());
    }
}
