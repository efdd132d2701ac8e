/*
 * Lets the user draw a new gesture pattern. initView builds a PatternGrid with a
 * SetGestureListener given this activity, attaches it to the gesture container, clears the lock
 * indicator and binds the reset and cancel clicks. The grid, the entered password and the enabled
 * flag are kept in public fields, which the static accessors at the end read and write when given
 * the activity. The back button, back(view) and the back key all leave with RESULT_CANCELED.
 */
package com.dalbero.zhy.ui.gestures;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.widget.gestrue.LockIndicator;

import app.common.utils.ViewUtilsKt;
import app.gesture.ui.CancelGestureLambda;
import app.gesture.ui.ResetGestureLambda;
import app.gesture.ui.SetGestureListener;
import pattern.lock.PatternGrid;

import kotlin.jvm.internal.Intrinsics;

public final class SetGesturesActivity extends UenLoadingActivity {

    /**
     * Starts as the empty string and changes only by direct field access or through the static
     * setter below.
     */
    public String gesturePassword = "";
    public PatternGrid gestureContentView;
    /**
     * Starts true and is otherwise changed only by direct access or through setGestureEnabled.
     */
    public boolean gestureEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_gestures;
    }

    /**
     * Looks the indicator up by id on every call and passes the path on unchanged; initView calls
     * it with the empty string before any pattern is drawn.
     */
    public final void setIndicatorPath(String mPath) {
        LockIndicator lockIndicator = findViewById(R.id.lock_indicator);
        lockIndicator.setPath(mPath);
    }

    @Override
    public void back(View view) {
        // Throws if view is null, before the result is set.
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Set before super.back so the caller receives a cancel result whatever the base class
        // does next.
        setResult(Activity.RESULT_CANCELED);
        super.back(view);
    }

    @Override
    public void initView() {
        setCenterTitle("添加手势");
        TextView gestureTextView = (TextView) findViewById(R.id.gesture_reset);
        Intrinsics.checkExpressionValueIsNotNull(gestureTextView, "gesture_reset");
        // The reset text starts out not clickable; its click handler is attached afterwards in
        // bindListeners.
        gestureTextView.setClickable(false);
        // The verify screen passes true and the stored gesture here; this screen passes false and
        // an empty string.
        this.gestureContentView =
                new PatternGrid(this, false, "", new SetGestureListener(this));
        PatternGrid patternGrid = this.gestureContentView;
        if (patternGrid != null) {
            View findViewById = findViewById(R.id.gesture_container);
            // The cast requires gesture_container to be a FrameLayout in the layout, or it throws
            // ClassCastException.
            patternGrid.setParentView((FrameLayout) findViewById);
        }
        setIndicatorPath("");
        // Listeners are bound last, once the grid and the indicator are set up.
        bindListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first, non-repeated back press is handled here. It leaves with RESULT_CANCELED, as
        // the cancel button does, and consumes the event, so super is not called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK && !(event == null || event.getRepeatCount() != 0)) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each view is found by id at bind time, and each lambda is given this activity.
     */
    public final void bindListeners() {
        ViewUtilsKt.setOnClick((TextView) findViewById(R.id.gesture_reset), new ResetGestureLambda(this));
        ViewUtilsKt.setOnClick((Button) findViewById(R.id.btnNotGesturePwd), new CancelGestureLambda(this));
    }

    /**
     * Static accessors over the public fields, taking the activity as their first argument.
     */
    public static final String getGesturePassword(
            SetGesturesActivity $this) {
        return $this.gesturePassword;
    }

    public static final PatternGrid getGestureContentView(
            SetGesturesActivity $this) {
        return $this.gestureContentView;
    }

    public static final boolean getGestureEnabled(
            SetGesturesActivity $this) {
        return $this.gestureEnabled;
    }

    public static final void setGesturePassword(SetGesturesActivity $this,
                                                String gesturePassword) {
        $this.gesturePassword = gesturePassword;
    }

    public static final void setIndicatorPath(SetGesturesActivity $this,
                                              String mPath) {
        $this.setIndicatorPath(mPath);
    }

    public static final void setGestureEnabled(SetGesturesActivity $this,
                                               boolean gestureEnabled) {
        $this.gestureEnabled = gestureEnabled;
    }
}
