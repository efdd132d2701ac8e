package app.liveness.colorful;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Dismisses the activity's dialog if shown, sets the activity's flag and continues;
 * any exception is only printed.
 */
public final class DismissDialogTask implements Runnable {

    public final FmpColorfulActivity activity;

    public DismissDialogTask(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A throw from dismiss or G skips the remaining steps, so c may stay unset. The error is
        // only printed.
        try {
            if (FmpColorfulActivity.F(activity) != null) {
                FmpColorfulActivity.F(activity).dismiss();
            }
            FmpColorfulActivity.G(activity);
            // c is set after G and before H. MediaEncoderListener reads it to allow its follow-up
            // calls.
            activity.c = true;
            FmpColorfulActivity.H(activity);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
