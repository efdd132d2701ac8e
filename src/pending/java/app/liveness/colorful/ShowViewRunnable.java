/*
 * Makes the view returned by e visible. Android requires view changes like this to run on the
 * thread that owns the view hierarchy.
 */
package app.liveness.colorful;

import android.view.View;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

public final class ShowViewRunnable implements Runnable {
    public final FmpColorfulActivity activity;

    public ShowViewRunnable(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FmpColorfulActivity.e(activity).setVisibility(View.VISIBLE);
    }
}
