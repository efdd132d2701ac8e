/*
 * Runnable that starts a color phase. When the static a() check holds, it passes its flag to
 * FmpColorfulActivity.c and stops. Otherwise, if the activity's k recorder exists, it calls b() on
 * it and passes its a field to FmpColorfulActivity.a.
 */
package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Starts a color phase on the activity, using its media muxer when one is set.
 */
public final class ColorPhaseStartTask implements Runnable {

    public final FmpColorfulActivity activity;
    public final boolean enabled;

    public ColorPhaseStartTask(FmpColorfulActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        if (FmpColorfulActivity.a()) {
            FmpColorfulActivity.c(activity, enabled);
            return;
        }

        if (FmpColorfulActivity.k(activity) != null) {
            // a is read only after b() returns, so the value passed on reflects that call.
            FmpColorfulActivity.k(activity).b();
            FmpColorfulActivity.a(activity, FmpColorfulActivity.k(activity).a);
        }
    }
}
