/*
 * Listener whose onAnimationEnd only forwards to AnimatorListenerAdapter, with every other
 * callback left at the adapter's empty default, so the animator behaves as if no listener were
 * attached.
 */
package app.liveness.colorful;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Animation listener that does nothing beyond the default on end.
 */
public final class ColorNoopEndListenerB extends AnimatorListenerAdapter {

    public final FmpColorfulActivity activity;

    public ColorNoopEndListenerB(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
