/*
 * Handles a compression failure for the bank-card capture by showing a failure toast.
 */
package app.camera.capture;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

public class BankCardCompressError implements Consumer<Throwable> {

    public final BankCardCameraCallback callback;

    public BankCardCompressError(BankCardCameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Toast.makeText(callback.activity, "压缩图片失败", Toast.LENGTH_SHORT).show();
        // The loading dialog is closed on this path as well, so the screen does not stay blocked.
        callback.activity.dismissLoadingDialog();
    }
}
