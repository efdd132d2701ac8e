package app.liveness.colorful;

import android.animation.ValueAnimator;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Updates the third circle radius of the cover view and marks it as started.
 * Once the radius passes 8/10 of the activity's limit while its count is below 4,
 * the activity's flag is set; otherwise it is cleared.
 */
public final class ThreeCircleRadiusListener implements ValueAnimator.AnimatorUpdateListener {

    public final FmpColorfulActivity activity;

    public ThreeCircleRadiusListener(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Float radius = (Float) animation.getAnimatedValue();
        FmpColorfulActivity.d(activity).setThreeCircleRadius(radius);
        FmpColorfulActivity.d(activity).setIsThreeStart(true);
        // The threshold is 80% of r(activity). With r = 500 the flag is set once the radius
        // exceeds 400, and only while s(activity) is under 4.
        if (radius > (FmpColorfulActivity.r(activity) * 8.0f / 10.0f) && FmpColorfulActivity.s(activity) < 4) {
            FmpColorfulActivity.e(activity, true);
        } else {
            // Every other frame clears the flag, so it follows the latest radius rather than
            // staying set.
            FmpColorfulActivity.e(activity, false);
        }
    }
}
