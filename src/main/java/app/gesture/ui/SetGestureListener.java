/*
 * Runs the two-step gesture-password setup on the setup screen. The first valid pattern is stored
 * in the activity and shown on the indicator. The next one is compared with it: a match saves it
 * to the session, reports RESULT_OK (-1) and closes the screen, while a mismatch shakes the tip
 * and keeps waiting for a match. The activity's gestureEnabled flag selects which step runs, and
 * ResetGestureLambda sets it back to true. Patterns shorter than four points are rejected without
 * changing the step.
 */
package app.gesture.ui;

import android.text.Html;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.gestures.SetGesturesActivity;

import pattern.lock.PatternGrid;
import pattern.lock.PatternLineView;
import app.util.SessionKt;
import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

final public class SetGestureListener implements PatternLineView.PatternCallback {
    public final SetGesturesActivity activity;

    @Override
    public void onPatternComplete(String pwd) {
        // TextUtils.isEmpty is true for both null and "", so either one skips straight to the
        // too-short toast at the end.
        if (!TextUtils.isEmpty((CharSequence) pwd)) {
            Integer length = pwd != null ? pwd.length() : null;
            if (length == null) {
                Intrinsics.throwNpe();
            }

            // Patterns of four or more characters count as valid. For example, a 3-character
            // pattern falls through to the toast and an immediate grid reset, leaving
            // gestureEnabled unchanged.
            if (length.intValue() >= 4) {
                if (SetGesturesActivity.getGestureEnabled(this.activity)) {
                    // first drawing: remember it and ask for confirmation
                    SetGesturesActivity.setGesturePassword(this.activity, pwd);
                    SetGesturesActivity.setIndicatorPath(this.activity, pwd);
                    PatternGrid gesture_content_view = SetGesturesActivity.getGestureContentView(this.activity);
                    if (gesture_content_view != null) {
                        // A delay of 0 clears the drawn lines at once so the user can draw the
                        // confirmation.
                        gesture_content_view.resetAfterDelay(0L);
                    }

                    TextView gesture_reset = (TextView) this.activity.findViewById(R.id.gesture_reset);
                    Intrinsics.checkNotNullExpressionValue(gesture_reset, "gesture_reset");
                    gesture_reset.setClickable(true);
                    TextView gesture_reset2 = (TextView) this.activity.findViewById(R.id.gesture_reset);
                    Intrinsics.checkNotNullExpressionValue(gesture_reset2, "gesture_reset");
                    gesture_reset2.setText(("确认手势密码"));
                } else if (Intrinsics.areEqual(pwd, SetGesturesActivity.getGesturePassword(this.activity))) {
                    // Only the matching confirmation is persisted. Until then, the first drawing
                    // lives only in the activity.
                    SessionKt.saveGesturePassword(pwd);
                    ViewUtilsKt.showToast("设置成功");
                    PatternGrid gesture_content_view = SetGesturesActivity.getGestureContentView(this.activity);
                    if (gesture_content_view != null) {
                        gesture_content_view.resetAfterDelay(0L);
                    }

                    this.activity.setResult(-1);
                    this.activity.finish();
                } else {
                    TextView lock_indicator_tip_txt = (TextView) this.activity.findViewById(R.id.lock_indicator_tip_txt);
                    Intrinsics.checkNotNullExpressionValue(lock_indicator_tip_txt, "lock_indicator_tip_txt");
                    lock_indicator_tip_txt.setText(Html.fromHtml("<font color='#ffffff'>与上一次绘制不一致，请重新绘制</font>"));
                    Animation set = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.shake);
                    Intrinsics.checkNotNullExpressionValue(set, "AnimationUtils.loadAnima\u2026ionContext, R.anim.shake)");
                    ((TextView) this.activity.findViewById(R.id.lock_indicator_tip_txt)).startAnimation((Animation) set);
                    PatternGrid gesture_content_view2 = SetGesturesActivity.getGestureContentView(this.activity);
                    if (gesture_content_view2 != null) {
                        // The 1300 ms delay leaves the wrong pattern visible while the tip shakes.
                        gesture_content_view2.resetAfterDelay(1300L);
                    }
                }

                // The flag is cleared after every valid pattern, so once a first drawing exists,
                // all later patterns are confirmations compared with it, including those after a
                // mismatch.
                SetGesturesActivity.setGestureEnabled(this.activity, false);
                return;
            }
        }

        ViewUtilsKt.showToast("最少设置四个点,请重新绘制");
        PatternGrid contentView = SetGesturesActivity.getGestureContentView(this.activity);
        if (contentView != null) {
            contentView.resetAfterDelay(0L);
        }

    }

    @Override
    public void onPatternCorrect() {
    }

    @Override
    public void onPatternWrong() {
    }

    public SetGestureListener(SetGesturesActivity activity) {
        this.activity = activity;
    }
}
