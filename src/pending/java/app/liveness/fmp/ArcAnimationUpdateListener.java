/*
 * On each animation frame, passes the current animated value together with r to the a method of
 * the object returned by b.
 */
package app.liveness.fmp;

import android.animation.ValueAnimator;

import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;

public final class ArcAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FmpLivenessActivity activity;

    public ArcAnimationUpdateListener(FmpLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float-valued animator, such as one made by ValueAnimator.ofFloat.
        // Any other value type throws ClassCastException.
        float value = (float) animation.getAnimatedValue();
        FmpLivenessActivity.b(activity).a(value, FmpLivenessActivity.r(activity));
    }
}
