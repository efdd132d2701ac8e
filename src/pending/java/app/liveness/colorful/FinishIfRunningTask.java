/*
 * Runnable that calls finish() on the stored activity only while isFinishing() reports false, so a
 * second post after a finish request makes no second finish() call.
 */
package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Finishes the activity unless it is already finishing.
 */
public final class FinishIfRunningTask implements Runnable {

    public final FmpColorfulActivity activity;

    public FinishIfRunningTask(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
