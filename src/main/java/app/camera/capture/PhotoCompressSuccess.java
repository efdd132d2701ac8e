/*
 * Receives the compressed ID image on the main thread. A non-empty result is stored as the
 * activity's imageBytes and decoded into capturedBitmap. A null or empty result shows a failure
 * toast.
 */
package app.camera.capture;

import android.graphics.BitmapFactory;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

public class PhotoCompressSuccess implements Consumer<byte[]> {

    public final AuthCameraCallback callback;

    public PhotoCompressSuccess(AuthCameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(byte[] bytes) throws Exception {
        if (bytes != null && bytes.length > 0) {
            callback.activity.imageBytes = bytes;
            callback.activity.capturedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // The decoded bitmap replaces the activity's image and is shown for review.
            callback.activity.showCapturedImage(callback.activity.capturedBitmap);
        } else {
            Toast.makeText(callback.activity, "压缩图片失败", Toast.LENGTH_SHORT).show();
        }
        // The loading dialog is closed on both branches.
        callback.activity.dismissLoadingDialog();
    }
}
