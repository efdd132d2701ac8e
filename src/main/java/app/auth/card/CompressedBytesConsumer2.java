/*
 * Consumes compressed image bytes from an Rx stream for the first authentication screen. Non-empty
 * bytes are decoded and cached in three forms in CameraCache's static fields, and then the
 * completion callback runs.
 */
package app.auth.card;

import app.camera.capture.CameraCache;
import app.common.log.Logger;
import app.image.codec.BitmapCodec;
import app.util.BitmapDecoder;

import com.dalbero.zhy.ui.auth.AuthActivity;
import com.xs.template.base.UenBaseActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

public final class CompressedBytesConsumer2<T> implements Consumer<byte[]> {
    public final AuthActivity outer;
    /**
     * This callback runs only after all three cache fields are set.
     */
    public final Function0 callback;

    public CompressedBytesConsumer2(AuthActivity AuthActivity, Function0 callback) {
        this.outer = AuthActivity;
        this.callback = callback;
    }

    public final void accept(byte[] imageBytes) {
        // Null or zero-length input does nothing. The cache is left as it was and the callback is
        // not run.
        if (imageBytes != null && imageBytes.length != 0) {
            Logger.log(UenBaseActivity.Companion.getTAG(), "compressBytes size = " + imageBytes.length);
            // The bitmap, raw bytes and Base64 text are all stored before the callback, so the
            // callback can read any of them.
            CameraCache.bitmap = BitmapDecoder.decodeBitmap(imageBytes);
            CameraCache.imageBytes = imageBytes;
            CameraCache.imageBase64 = BitmapCodec.encodeBase64(imageBytes);
            this.callback.invoke();
        }

    }
}
