/*
 * Handles a compression failure for the ID capture by showing a failure toast and closing the
 * loading dialog.
 */
package app.camera.capture;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

public class PhotoCompressError implements Consumer<Throwable> {

    public final AuthCameraCallback callback;

    public PhotoCompressError(AuthCameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Toast.makeText(callback.activity, "压缩图片失败", Toast.LENGTH_SHORT).show();
        callback.activity.dismissLoadingDialog();
    }
}
