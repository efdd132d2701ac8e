/*
 * Turns a response body into the target type with Moshi, decrypting it first in x-json mode. It
 * throws ServerException when parsing yields null, so callers never receive a null value.
 */
package app.network.converter;

import android.util.Base64;

import app.config.ConfigSource;
import app.network.error.ServerException;
import app.common.log.Logger;
import com.app.core.util.crypto.AesCipher;
import com.app.core.util.crypto.RsaCipher;
import com.squareup.moshi.JsonAdapter;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public static final Companion Companion = new Companion(null);

    public final JsonAdapter<T> adapter;

    public final ConfigSource config;

    public ResponseBodyConverter(JsonAdapter<T> adapter, ConfigSource config) {
        this.adapter = adapter;
        this.config = config;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body at once, and a null body yields a null string.
        String response = (value != null) ? value.string() : null;

        T result = null;
        if (config.isXJsonMode()) {
            // first 256 bytes: RSA-encrypted AES key; the rest: AES-encrypted JSON
            byte[] decodeResponse = Base64.decode(response, Base64.NO_WRAP);
            // A decoded body of 400 bytes splits into bytes 0–255 for the key block and bytes
            // 256–399, 144 in all, for the AES ciphertext. Fewer than 256 bytes make copyOfRange
            // throw.
            byte[] aseEncryptedStr = ArraysKt.copyOfRange(decodeResponse, 256, decodeResponse.length);
            byte[] rsaSignStr = ArraysKt.copyOfRange(decodeResponse, 0, 256);
            byte[] keyBytes = RsaCipher.decryptByPublicKey(rsaSignStr);
            // Only the last 16 bytes of the RSA-decrypted block serve as the AES key.
            byte[] aesSignStr = CollectionsKt.toByteArray(ArraysKt.takeLast(keyBytes, 16));
            byte[] decryptResponse = AesCipher.decrypt(aseEncryptedStr, aesSignStr);

            Logger.printLog( new String(decryptResponse, Charsets.UTF_8));
            result = adapter.fromJson(new String(decryptResponse, Charsets.UTF_8));
        } else {
            Logger.printLog(response);
            // In plain mode, a null body is parsed as an empty string.
            result = adapter.fromJson(response == null ? "" : response);
        }

        // Any null result becomes a ServerException with code parse_error.
        if (result == null) {
            throw new ServerException("parse_error", "报文解析异常");
        }

        return result;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
