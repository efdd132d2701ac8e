/*
 * Animator update listener that copies each animated value into the cover view's third circle
 * alpha; the animator must yield Integer values, since the cast throws ClassCastException on the
 * Float values of ofFloat.
 */
package app.liveness.colorful;

import android.animation.ValueAnimator;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Updates the third circle alpha of the cover view.
 */
public final class ThreeCircleAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final FmpColorfulActivity activity;

    public ThreeCircleAlphaListener(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Integer alpha = (Integer) animation.getAnimatedValue();
        // Called once per animation frame with the current animated value.
        FmpColorfulActivity.d(activity).setThreeCircleAlpha(alpha);
    }
}
