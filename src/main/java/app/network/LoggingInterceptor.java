/*
 * An OkHttp interceptor that writes the request line, the response code and, optionally, the body
 * to Logger under the HttpLog tag, following the level last set.
 */
package app.network;

import app.common.log.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call and its reply; at Level.BODY also the reply's body. Logging is off unless
 * setLevel is given an enabled flag.
 */
public final class LoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, BODY }

    private Level level = Level.NONE;

    public void setLevel(Level level, Boolean enabled) {
        // A null or false enabled forces NONE, whatever level is given.
        this.level = Boolean.TRUE.equals(enabled) ? level : Level.NONE;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Logger.d("HttpLog", "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Logger.d("HttpLog", "<-- " + response.code() + " " + request.url());
        if (level == Level.BODY) {
            // peekBody copies the body without consuming it, so the caller can still read the
            // response.
            Logger.d("HttpLog", response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }
}
