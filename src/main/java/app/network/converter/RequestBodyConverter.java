/*
 * Serializes a request object to JSON with Moshi. In x-json mode, for endpoints that allow
 * encryption, it sends a Base64 hybrid-encrypted body instead of plain JSON.
 */
package app.network.converter;

import android.util.Base64;

import app.config.ConfigSource;
import app.common.log.Logger;
import com.app.core.util.crypto.AesCipher;
import com.app.core.util.crypto.RandomBytes;
import com.app.core.util.crypto.RsaCipher;
import com.squareup.moshi.JsonAdapter;

import kotlin.collections.ArraysKt;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {

    public final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public final MediaType xJsonMediaType = MediaType.parse("application/x-json; charset=UTF-8");

    public final JsonAdapter<T> adapter;

    public final boolean encryptEnabled;

    public final ConfigSource config;

    public RequestBodyConverter(JsonAdapter<T> adapter, boolean encryptEnabled, ConfigSource config) {
        this.adapter = adapter;
        this.encryptEnabled = encryptEnabled;
        this.config = config;
    }

    @Override
    public RequestBody convert(T value) {
        String request = adapter.toJson(value);
        // The JSON is logged in plain form, before any encryption.
        Logger.printLog(request);

        if (config.isXJsonMode() && encryptEnabled) {
            // body = RSA-encrypted random AES key followed by the AES-encrypted JSON, Base64-encoded
            byte[] aesSignStr = RandomBytes.generate(16);
            byte[] rsaSignKey = RsaCipher.encrypt(aesSignStr);
            byte[] aseEncrypted = AesCipher.encrypt(request, aesSignStr);
            // The RSA output comes first and the AES ciphertext after it, joined into one array
            // before Base64 encoding without line breaks.
            byte[] param = ArraysKt.plus(rsaSignKey, aseEncrypted);
            return RequestBody.create(xJsonMediaType, new String(Base64.encode(param, Base64.NO_WRAP), Charsets.UTF_8));
        } else {
            // Plain mode, and methods marked PlainRequestBody, send the JSON unchanged as
            // application/json.
            return RequestBody.create(MEDIA_TYPE, request);
        }
    }
}
