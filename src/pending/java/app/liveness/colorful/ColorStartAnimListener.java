/*
 * Animator listener that calls FmpColorfulActivity.q with the stored activity as soon as the
 * animation starts. Its end override only forwards to the adapter default, so nothing extra
 * happens on end, cancel or repeat.
 */
package app.liveness.colorful;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Notifies the activity when the animation starts; does nothing extra on end.
 */
public final class ColorStartAnimListener extends AnimatorListenerAdapter {

    public final FmpColorfulActivity activity;

    public ColorStartAnimListener(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Called once per start, after the base adapter call.
        FmpColorfulActivity.q(activity);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
