package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.g.k_2;

/**
 * Reports DEVICE_NOT_SUPPORT to the activity when nothing else has been set.
 */
public final class DeviceUnsupportedTask implements Runnable {

    public final FmpColorfulActivity activity;

    public DeviceUnsupportedTask(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // This reports only while I(activity) is still null, so a value set earlier takes
        // precedence.
        if (FmpColorfulActivity.I(activity) == null) {
            activity.a(k_2.DEVICE_NOT_SUPPORT, null);
        }
    }
}
