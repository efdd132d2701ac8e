/*
 * Retrofit converter factory that builds Moshi adapters for request and response bodies and wraps
 * them in converters that may encrypt or decrypt. For each endpoint, Retrofit calls
 * requestBodyConverter or responseBodyConverter. Both gather JSON qualifier annotations, apply the
 * optional adapter modifiers, and pass the adapter on together with the static config. Both
 * converters call config.isXJsonMode(), so config must be set through createWithConfig before any
 * converter runs.
 */
package app.network.converter;

import app.config.ConfigSource;
import app.network.PlainRequestBody;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ConverterFactory extends Converter.Factory {

    /**
     * Shared by every factory and set only by createWithConfig. A factory made with create alone
     * uses whatever value was stored last.
     */
    public static ConfigSource config;

    public static ConverterFactory create( Moshi moshi) {
        if (moshi == null) throw new NullPointerException("moshi == null");
        // All three adapter modifiers are off here, so adapters are used exactly as Moshi builds
        // them.
        return new ConverterFactory(moshi, false, false, false);
    }

    public static ConverterFactory createWithConfig( ConfigSource config) {
        ConverterFactory.config = config;
        // The Kotlin adapter factory lets Moshi read and write the Kotlin beans.
        return ConverterFactory.create( new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build() );
    }

    public final Moshi moshi;
    public final boolean nullSafe;
    public final boolean nonNull;
    public final boolean lenient;

    /**
     * nullSafe, nonNull and lenient wrap every adapter this factory builds and are applied in that
     * order.
     */
    public ConverterFactory(Moshi moshi, boolean nullSafe, boolean nonNull, boolean lenient) {
        this.moshi = moshi;
        this.nullSafe = nullSafe;
        this.nonNull = nonNull;
        this.lenient = lenient;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only parameter annotations are searched for qualifiers here, while method annotations
        // serve the encryption choice below.
        JsonAdapter<Object> adapter =
                moshi.adapter(type, qualifiersOf(parameterAnnotations));
        if (nullSafe) {
            adapter = adapter.nullSafe();
        }
        if (nonNull) {
            adapter = adapter.nonNull();
        }
        if (lenient) {
            adapter = adapter.lenient();
        }

        // requests are encrypted unless the method carries PlainRequestBody
        boolean encryptEnabled = true;
        // Only method annotations are checked. An PlainRequestBody on a parameter has no effect.
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof PlainRequestBody) {
                encryptEnabled = false;
                break;
            }
        }

        return new RequestBodyConverter<>(adapter, encryptEnabled, config);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonAdapter<Object> adapter =
                moshi.adapter(type, qualifiersOf(annotations));
        if (nullSafe) {
            adapter = adapter.nullSafe();
        }
        if (nonNull) {
            adapter = adapter.nonNull();
        }
        if (lenient) {
            adapter = adapter.lenient();
        }
        // Responses have no per-method opt-out. In x-json mode every response is decrypted,
        // including those for methods marked PlainRequestBody.
        return new ResponseBodyConverter<>(adapter, config);
    }

    public static  Set<? extends Annotation> qualifiersOf( Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
    }
}
