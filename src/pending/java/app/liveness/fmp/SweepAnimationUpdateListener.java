/*
 * Sweeps a value from the stored angle up to 360 as the animation runs, and redraws with u and r
 * on every frame.
 */
package app.liveness.fmp;

import android.animation.ValueAnimator;

import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;

public final class SweepAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FmpLivenessActivity activity;
    public final float angle;

    public SweepAnimationUpdateListener(FmpLivenessActivity activity, float angle) {
        this.activity = activity;
        this.angle = angle;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // Linear interpolation: with angle 90 and value 0.5, this gives 90 + 270 × 0.5 = 225.
        // Value 0 gives angle itself and value 1 gives 360.
        FmpLivenessActivity.b(activity, angle + (360 - angle) * value);
        FmpLivenessActivity.b(activity).a(FmpLivenessActivity.u(activity), FmpLivenessActivity.r(activity));
    }
}
