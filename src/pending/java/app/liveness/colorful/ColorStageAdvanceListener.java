/*
 * Animator listener that, on end, calls u and then v on the activity and reads its w value. For 1
 * it stores d_2.a(2). For 2 it stores d_2.a(1) and then calls x. Any other value ends the callback
 * after v.
 */
package app.liveness.colorful;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.g.d_2;

/**
 * On animation end, updates the activity and moves it on according to its current type (1 or 2).
 */
public final class ColorStageAdvanceListener extends AnimatorListenerAdapter {

    public final FmpColorfulActivity activity;

    public ColorStageAdvanceListener(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        FmpColorfulActivity.u(activity);
        FmpColorfulActivity.v(activity);
        // u and v run before w is read, so the branch follows w as it stands after those two
        // calls.
        if (FmpColorfulActivity.w(activity) == 1) {
            FmpColorfulActivity.a(activity, d_2.a(2));
        } else if (FmpColorfulActivity.w(activity) == 2) {
            FmpColorfulActivity.a(activity, d_2.a(1));
            // x runs only on the w = 2 path, after the d_2.a(1) value has been stored.
            FmpColorfulActivity.x(activity);
        }
    }
}
