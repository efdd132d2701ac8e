/*
 * RxJava consumer for compressed image bytes. For a non-empty array it logs the size, then caches
 * the decoded bitmap, the raw bytes and their Base64 text in CameraCache, and finally runs the
 * callback.
 */
package app.auth.card;

import com.xs.template.base.UenBaseActivity;

import app.camera.capture.CameraCache;
import app.common.log.Logger;
import app.image.codec.BitmapCodec;
import app.util.BitmapDecoder;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

public final class CompressedBytesConsumer<T> implements Consumer<byte[]> {
   public final Function0 callback;

   public CompressedBytesConsumer(Function0 callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(byte[] bytes) {
      // Null or empty input leaves the cache untouched and skips the callback; 2048 bytes would
      // log compressBytes size = 2048.
      if(bytes != null && bytes.length != 0) {
         String tag = UenBaseActivity.Companion.getTAG();
         StringBuilder message = new StringBuilder("compressBytes size = ");
         int size = bytes.length;
         Logger.log(tag, message.append(size).toString());
         CameraCache.bitmap = BitmapDecoder.decodeBitmap(bytes);
         CameraCache.imageBytes = bytes;
         CameraCache.imageBase64 = BitmapCodec.encodeBase64(bytes);
         // Invoked last, so the callback sees all three cache fields already set.
         this.callback.invoke();
      }

   }
}
