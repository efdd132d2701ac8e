/*
 * Runnable that only calls FmpColorfulActivity.h with the stored activity, so that call can be
 * posted to a handler or executor and run later.
 */
package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Runs the activity's handler step.
 */
public final class ColorHandleTask implements Runnable {

    public final FmpColorfulActivity activity;

    public ColorHandleTask(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FmpColorfulActivity.h(activity);
    }
}
