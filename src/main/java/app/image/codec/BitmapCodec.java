/*
 * Holds one shared instance. loadCompressed defers compress until subscription, and compress
 * decodes oversized bytes and re-encodes them as JPEG at stepped-down quality.
 */
package app.image.codec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import io.reactivex.Observable;

/**
 * Shrinks photo bytes (JPEG) to a size limit, on the thread the subscriber chooses, and encodes
 * bytes as Base64 for the recognition and upload calls.
 */
public final class BitmapCodec {
    private static final BitmapCodec INSTANCE = new BitmapCodec();

    private BitmapCodec() {
    }

    public static BitmapCodec get() {
        return INSTANCE;
    }

    /** Emits the bytes re-encoded at falling JPEG quality until they fit in maxKb kilobytes. */
    public Observable<byte[]> loadCompressed(byte[] bytes, int maxKb) {
        return Observable.fromCallable(() -> compress(bytes, maxKb));
    }

    static byte[] compress(byte[] bytes, int maxKb) {
        // The limit is in bytes, so maxKb 200 gives 204800. Input at or under the limit is
        // returned as the same array, without decoding.
        int limit = maxKb * 1024;
        if (bytes.length <= limit) {
            return bytes;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Bytes that do not decode as an image are returned unchanged.
        if (bitmap == null) {
            return bytes;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        // Tries quality 90, 80 and so on down to 20, stopping at the first result that fits. After
        // 20 the loop ends anyway, so the returned bytes can still exceed the limit.
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > limit && quality > 10);
        return out.toByteArray();
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
