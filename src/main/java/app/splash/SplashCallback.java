/*
 * Reacts to a signature check result. On failure it posts a SignatureMismatchTask to the splash
 * root view with a 500 ms delay; on success it does nothing.
 */
package app.splash;

import android.widget.RelativeLayout;

import callback.SignatureCallback;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.SplashActivity;

/**
 * Closes the splash screen when the downloaded file's signature check fails.
 */
public final class SplashCallback implements SignatureCallback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onSignatureChecked(boolean result) {
        // Posting through the view runs the task on the view's UI thread after 500 ms.
        if (!result) {
            ((RelativeLayout) activity.findViewById(R.id.rl_splash)).postDelayed(new SignatureMismatchTask(this), 500L);
        }

    }


}
