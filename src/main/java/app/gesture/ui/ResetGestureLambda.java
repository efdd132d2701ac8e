/*
 * Click handler that restarts gesture setup: it puts the setup screen back into first-drawing
 * mode, clears the indicator path left by the earlier drawing, and restores the draw-pattern
 * prompt text.
 */
package app.gesture.ui;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.gestures.SetGesturesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetGestureLambda extends Lambda implements Function1 {
    public final SetGesturesActivity activity;

    @Override
    public Object invoke(Object view) {
        this.onResetClicked((TextView) view);
        return Unit.INSTANCE;
    }

    public final void onResetClicked(TextView it) {
        // With the flag set to true, SetGestureListener treats the next completed pattern as a new
        // first drawing instead of comparing it with the stored one.
        SetGesturesActivity.setGestureEnabled(this.activity, true);
        SetGesturesActivity.setIndicatorPath(this.activity, "");
        TextView lock_indicator_tip_txt = (TextView) this.activity.findViewById(R.id.lock_indicator_tip_txt);
        Intrinsics.checkNotNullExpressionValue(lock_indicator_tip_txt, "lock_indicator_tip_txt");
        lock_indicator_tip_txt.setText(("绘制解锁图案"));
    }

    public ResetGestureLambda(SetGesturesActivity activity) {
        super(1);
        this.activity = activity;
    }
}
