/*
 * Handles a cancel event by posting a SplashDelayTask to the splash root view after 500 ms; the
 * task reads the activity through this listener.
 */
package app.splash;

import android.widget.RelativeLayout;

import callback.CancelCallback;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.SplashActivity;

public final class SplashCancelListener implements CancelCallback {

    /**
     * SplashDelayTask reaches the activity through this field.
     */
    public final SplashActivity activity;


    @Override
    public void cancel() {
        ((RelativeLayout) activity.findViewById(R.id.rl_splash)).postDelayed(new SplashDelayTask(this), 500L);
    }


    public SplashCancelListener(SplashActivity activity) {
        super();
        this.activity = activity;


    }
}
