/*
 * Animator listener whose end callback only defers to the AnimatorListenerAdapter default; start,
 * cancel and repeat keep the adapter's empty defaults as well, so attaching it adds no behavior.
 */
package app.liveness.colorful;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;

/**
 * Animation listener that does nothing beyond the default on end.
 */
public final class ColorIdleEndListener extends AnimatorListenerAdapter {

    public final FmpColorfulActivity activity;

    public ColorIdleEndListener(FmpColorfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
