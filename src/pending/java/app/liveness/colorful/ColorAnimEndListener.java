/*
 * Animator listener that passes the stored activity to FmpColorfulActivity.t once the animation it
 * is attached to ends; start, cancel and repeat keep the adapter's empty defaults.
 */
package app.liveness.colorful;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Notifies the activity when the animation ends.
 */
public final class ColorAnimEndListener extends AnimatorListenerAdapter {

    public final FmpColorfulActivity activity;

    public ColorAnimEndListener(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Runs after the base call on every end, including an end that follows a cancel.
        FmpColorfulActivity.t(activity);
    }
}
