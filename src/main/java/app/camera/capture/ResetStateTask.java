/*
 * A Runnable that redraws the bank-card activity's mask with an offset of 0.
 */
package app.camera.capture;

import com.talnevel.camera.BankCardCameraActivity;

public class ResetStateTask implements Runnable {

    public final BankCardCameraActivity activity;

    public ResetStateTask(BankCardCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateMask(0);
    }
}
