/*
 * Runnable that calls start() on the activity's public b field; b must be assigned before this
 * runs, or the call throws NullPointerException.
 */
package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Starts the activity's player.
 */
public final class ColorPlayerStartTask implements Runnable {

    public final FmpColorfulActivity activity;

    public ColorPlayerStartTask(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.b.start();
    }
}
