/*
 * Runnable posted by SplashCancelListener that chooses its next step from the privacy agreement
 * flag in SessionKt.
 */
package app.splash;

import app.util.SessionKt;

import com.dalbero.zhy.ui.SplashActivity;

/**
 * Continues start-up once the privacy policy was accepted, otherwise shows it.
 */
public final class SplashDelayTask implements Runnable {
    public final SplashCancelListener listener;

    public SplashDelayTask(SplashCancelListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The flag is read when the task runs, 500 ms after the cancel, not when the task was
        // posted.
        if (SessionKt.isPrivacyAgreed()) {
            SplashActivity.startNext(listener.activity);
        } else {
            listener.activity.showPrivacyPolicy();
        }
    }


}
