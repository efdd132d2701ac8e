package app.liveness.colorful;

import android.animation.ValueAnimator;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Updates the first circle radius of the cover view and marks it as started.
 */
public final class OneCircleRadiusListener implements ValueAnimator.AnimatorUpdateListener {

    public final FmpColorfulActivity activity;

    public OneCircleRadiusListener(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes a float-valued animator. An int-valued one would throw
        // ClassCastException here.
        Float radius = (Float) animation.getAnimatedValue();
        FmpColorfulActivity.d(activity).setOneCircleRadius(radius);
        // The started flag is set again on every frame, not just the first.
        FmpColorfulActivity.d(activity).setIsOneStart(true);
    }
}
