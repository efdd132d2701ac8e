/*
 * A Runnable that sets the activity's tvDesc to GONE, so it takes no layout space afterwards.
 */
package app.camera.capture;

import android.view.View;

import com.talnevel.camera.BankCardCameraActivity;

public class HideViewTask implements Runnable {

    public final BankCardCameraActivity activity;

    public HideViewTask(BankCardCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tvDesc.setVisibility(View.GONE);
    }
}
