/*
 * Checks a drawn gesture against the one stored in the session. initView loads the stored gesture,
 * the decrypted phone number and the stored password, then reads the "from" extra, which selects
 * the title bar and phone-login link setup for "login", "changeGesture" or "shutGesture". It then
 * builds a PatternGrid in verify mode with the stored gesture and a VerifyGestureListener,
 * attaches it to the container and binds the phone-login link. The same "from" value decides what
 * a key press does in onKeyDown.
 */
package com.dalbero.zhy.ui.gestures;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.common.utils.CoroutineHelpersKt;
import app.common.utils.ViewUtilsKt;
import app.util.SessionKt;
import app.gesture.ui.ForgetGestureLambda;
import app.gesture.ui.VerifyGestureListener;
import pattern.lock.PatternGrid;

import kotlin.jvm.internal.Intrinsics;

/**
 * 验证手势密码的界面
 */
public final class VerifyGesturesActivity extends UenLoadingActivity {
    public PatternGrid gestureContentView;
    /**
     * Loaded from the session in initView and handed to the PatternGrid as the pattern to match.
     */
    public String savedGesture = "";
    /**
     * Defaults to 0; the shown code touches it only through the static accessors.
     */
    public int verifyType;
    public String userPhone = "";
    public String savedPassword = "";
    public String from = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_gestures;
    }

    @Override
    public void initView() {
        savedGesture = SessionKt.getGesturePassword();
        userPhone = SessionKt.decryptString(CoroutineHelpersKt.getUserPhone());
        savedPassword = SessionKt.getPassword();
        // getStringExtra returns null when the extra is absent; areEqual treats null as matching
        // none of the branches, so the title bar and link stay as the layout defines them.
        from = getIntent().getStringExtra("from");
        // For example, "login" hides the title bar and shows the phone-login link, while the other
        // two values hide the link.
        if (Intrinsics.areEqual(from,"login")) {
            hideTitleBar();
            TextView tvPhoneLogin = findViewById(R.id.tvPhoneLogin);
            if (tvPhoneLogin != null) {
                ViewUtilsKt.show(tvPhoneLogin);
            }
        }else if (Intrinsics.areEqual(from,"changeGesture")) {
            setCenterTitle("修改手势");
            TextView tvPhoneLogin = findViewById(R.id.tvPhoneLogin);
            if (tvPhoneLogin != null) {
                ViewUtilsKt.hide(tvPhoneLogin);
            }
        }else if (Intrinsics.areEqual(from,"shutGesture")) {
            hideTitleBar();
            TextView tvPhoneLogin = findViewById(R.id.tvPhoneLogin);
            if (tvPhoneLogin != null) {
                ViewUtilsKt.hide(tvPhoneLogin);
            }
        }
        // true together with the stored gesture puts the grid in checking mode, the reverse of the
        // set screen.
        this.gestureContentView =
                new PatternGrid(this, true, savedGesture, new VerifyGestureListener(this));
        PatternGrid patternGrid = this.gestureContentView;
        // The field was just assigned a new grid, so this branch is not reached in practice; if
        // reached it throws, naming mGestureContentView.
        if (patternGrid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGestureContentView");
            throw null;
        }
        View findViewById = findViewById(R.id.gesture_container);
        patternGrid.setParentView((FrameLayout) findViewById);
        bindListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From login, a first non-repeated back press kills the process, so the app exits rather
        // than returning to an earlier screen.
        if(Intrinsics.areEqual(from,"login")) {
            if (keyCode == KeyEvent.KEYCODE_BACK && !(event == null || event.getRepeatCount() != 0)) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }else if(Intrinsics.areEqual(from,"shutGesture")) {
            // From shutGesture, every key press that reaches here sets RESULT_CANCELED before the
            // base class handles the key.
            setResult(Activity.RESULT_CANCELED);
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void bindListeners() {
        // The listener is bound whatever "from" is, although the link is only shown for login.
        ViewUtilsKt.setOnClick((TextView) findViewById(R.id.tvPhoneLogin), new ForgetGestureLambda(this));
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when the grid is not
     * set.
     */
    public static final PatternGrid getGestureContentView(
            VerifyGesturesActivity $this) {
        PatternGrid resultGrid = $this.gestureContentView;
        if (resultGrid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGestureContentView");
            throw null;
        }
        return resultGrid;
    }

    public static final int getVerifyType(VerifyGesturesActivity $this) {
        return $this.verifyType;
    }

    public static final String getFrom(VerifyGesturesActivity $this) {
        return $this.from;
    }

    public static final void setVerifyType(VerifyGesturesActivity $this,
                                           int verifyType) {
        $this.verifyType = verifyType;
    }
}
