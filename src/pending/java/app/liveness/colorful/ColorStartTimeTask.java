/*
 * Runnable that passes System.currentTimeMillis(), read when it runs rather than when it is built,
 * to FmpColorfulActivity.b, so posting it later records the later time.
 */
package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Hands the current time to the activity.
 */
public final class ColorStartTimeTask implements Runnable {

    public final FmpColorfulActivity activity;

    public ColorStartTimeTask(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FmpColorfulActivity.b(activity, System.currentTimeMillis());
    }
}
