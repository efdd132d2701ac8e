/*
 * Animator listener: when the animation for step 1 ends, t is passed to the activity's a method
 * unless s is true. For any other step value, only the superclass handler runs.
 */
package app.liveness.fmp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final FmpLivenessActivity activity;
    public final int stepIndex;

    public AnimationEndListener(FmpLivenessActivity activity, int stepIndex) {
        this.activity = activity;
        this.stepIndex = stepIndex;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.stepIndex == 1) {
            if (FmpLivenessActivity.s(activity) != true) {
                FmpLivenessActivity.a(activity, FmpLivenessActivity.t(activity));
            }
        }
    }
}
