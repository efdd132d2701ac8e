/*
 * Opens the camera through the presenter and gives the result to the activity. Then, depending on
 * i, it either continues with j or reports DEVICE_NOT_SUPPORT with a null second argument.
 */
package app.liveness.fmp;

import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.detect.fmp.a_2;
import com.megvii.meglive_sdk.g.k_2;

public final class OpenCameraRunnable implements Runnable {
    public final FmpLivenessActivity activity;

    public OpenCameraRunnable(FmpLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // getPresenter() must return an a_2 here, or the cast throws.
        FmpLivenessActivity.a(activity, ((a_2) activity.getPresenter()).openCamera());
        if (FmpLivenessActivity.i(activity)) {
            FmpLivenessActivity.j(activity);
        } else {
            FmpLivenessActivity.a(activity, k_2.DEVICE_NOT_SUPPORT, null);
        }
    }
}
