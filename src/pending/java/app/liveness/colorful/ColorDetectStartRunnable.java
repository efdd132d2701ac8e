/*
 * Defers one call, FmpColorfulActivity.c on the held activity, until whatever executes this
 * Runnable runs it.
 */
package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

public final class ColorDetectStartRunnable implements Runnable {
    public final FmpColorfulActivity activity;

    public ColorDetectStartRunnable(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FmpColorfulActivity.c(activity);
    }
}
