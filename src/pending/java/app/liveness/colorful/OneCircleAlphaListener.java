/*
 * Animator update listener that copies each animated value into the cover view's first circle
 * alpha; the animator must yield Integer values, since the cast throws ClassCastException on the
 * Float values of ofFloat.
 */
package app.liveness.colorful;

import android.animation.ValueAnimator;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Updates the first circle alpha of the cover view.
 */
public final class OneCircleAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final FmpColorfulActivity activity;

    public OneCircleAlphaListener(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Integer alpha = (Integer) animation.getAnimatedValue();
        // Runs on every animation frame, so the cover view gets a new alpha per frame.
        FmpColorfulActivity.d(activity).setOneCircleAlpha(alpha);
    }
}
