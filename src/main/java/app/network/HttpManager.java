/*
 * Builds and hands out the app's single Retrofit instance. HttpManager.Companion.get() returns the
 * one instance held by SingletonHolder. init(ConfigSource) must run before createService: it
 * builds an OkHttpClient with three interceptors and 60-second timeouts, then a Retrofit bound to
 * that client, the config's server URL and its converter factory. Calling createService before
 * init throws UninitializedPropertyAccessException. A second init replaces both fields, while
 * services already created stay bound to the old Retrofit.
 */
package app.network;

import app.config.AppConfig;
import app.config.ConfigSource;
import app.network.converter.ConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public final class HttpManager {
    public static final HttpManagerFactory Companion = new HttpManagerFactory(null);
    public OkHttpClient okHttpClient;
    public Retrofit retrofit;

    public HttpManager() {
    }

    public final <T> T createService(Class<T> cls) {
        Intrinsics.checkParameterIsNotNull(cls, "clazz");
        Retrofit retrofit = this.retrofit;
        if (retrofit != null) {
            return retrofit.create(cls);
        }
        Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        throw null;
    }

    public final void init(ConfigSource configSource) {
        Intrinsics.checkParameterIsNotNull(configSource, "config");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added: ConfigInterceptor sets its
        // headers first, HeaderInterceptor then sees and may change that request, and the logger,
        // added last, records the request as the other two left it.
        builder.addInterceptor(new ConfigInterceptor(configSource));
        builder.addInterceptor(HeaderInterceptor.INSTANCE);
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        // The debug flag goes in together with BODY level, so what gets logged follows
        // ConfigSource.isDebug().
        loggingInterceptor.setLevel(LoggingInterceptor.Level.BODY, Boolean.valueOf(configSource.isDebug()));
        builder.addInterceptor(loggingInterceptor);
        builder.hostnameVerifier(SystemHostnameVerifier.INSTANCE);
        OkHttpClient client = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n \u2026e; }\n            .build()");
        this.okHttpClient = client;
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit's baseUrl throws IllegalArgumentException when the URL does not end with "/",
        // so a bad server URL fails here, during init.
        retrofitBuilder.baseUrl(configSource.getServerUrl());
        OkHttpClient httpClient = this.okHttpClient;
        // The field was assigned just above, so this branch does not run; it only guards the
        // late-initialized field.
        if (httpClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
            throw null;
        }
        retrofitBuilder.client(httpClient);
        retrofitBuilder.addConverterFactory(ConverterFactory.createWithConfig(configSource));
        Retrofit built = retrofitBuilder.build();
        Intrinsics.checkExpressionValueIsNotNull(built, "Retrofit.Builder()\n     \u2026ig))\n            .build()");
        this.retrofit = built;
    }

    /**
     * The marker is ignored; it only gives SingletonHolder a constructor it can call with null.
     */
    public HttpManager(DefaultConstructorMarker marker) {
        this();
    }

    // Sets content type, accept and client info headers for x-json or plain JSON mode
    public static final class ConfigInterceptor implements Interceptor {
        public final ConfigSource config;

        public ConfigInterceptor(ConfigSource configSource) {
            Intrinsics.checkParameterIsNotNull(configSource, "config");
            this.config = configSource;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request newRequest;
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            Request request = chain.request();
            // The two branches differ only in media type: x-json mode sends application/x-json,
            // otherwise application/json, both with UTF-8.
            if (this.config.isXJsonMode()) {
                Request.Builder builder = request.newBuilder();
                builder.header("CONTENT-TYPE", "application/x-json;charset=UTF-8");
                builder.header("ACCEPT", "application/x-json;charset=UTF-8");
                // clientInfo is read on each request, so a later setClientInfo takes effect on the
                // next call; header() replaces any value already set under that name.
                builder.header("X-App-Info", AppConfig.INSTANCE.getClientInfo());
                // Carries over the original method and body, so only the headers change.
                builder.method(request.method(), request.body());
                newRequest = builder.build();
            } else {
                Request.Builder builder2 = request.newBuilder();
                builder2.header("CONTENT-TYPE", "application/json;charset=UTF-8");
                builder2.header("ACCEPT", "application/json;charset=UTF-8");
                builder2.header("X-App-Info", AppConfig.INSTANCE.getClientInfo());
                builder2.method(request.method(), request.body());
                newRequest = builder2.build();
            }
            Response response = chain.proceed(newRequest);
            Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(request)");
            return response;
        }
    }

    /**
     * Stateless accessor; each get() returns the same HttpManager, so one init is seen by every
     * caller, BaseApi included.
     */
    public static final class HttpManagerFactory {
        public HttpManagerFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final HttpManager get() {
            return SingletonHolder.INSTANCE.getInstance();
        }

        public HttpManagerFactory() {
        }
    }

    private static final class SingletonHolder {
        /**
         * Created once, on the first get(), through JVM class initialization, which runs a single
         * time even when several threads call at once.
         */
        public static final HttpManager instance = new HttpManager(null);
        public static final SingletonHolder INSTANCE = new SingletonHolder();

        public SingletonHolder() {
        }

        public final HttpManager getInstance() {
            return instance;
        }
    }
}
