/*
 * Receives the compressed bank-card image on the main thread. A non-empty result is stored on the
 * activity and decoded for display. An empty or null result shows a failure toast.
 */
package app.camera.capture;

import android.graphics.BitmapFactory;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

public class BankCardCompressSuccess implements Consumer<byte[]> {

    public final BankCardCameraCallback callback;

    public BankCardCompressSuccess(BankCardCameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(byte[] bytes) throws Exception {
        if (bytes != null && bytes.length > 0) {
            callback.activity.imageBytes = bytes;
            callback.activity.capturedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            callback.activity.ivResult.setImageBitmap(callback.activity.capturedBitmap);
        } else {
            Toast.makeText(callback.activity, "压缩图片失败", Toast.LENGTH_SHORT).show();
        }
        // The loading dialog is closed whether or not the result was usable.
        callback.activity.dismissLoadingDialog();
    }
}
