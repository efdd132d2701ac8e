/*
 * Lets the user change the login password using an in-app secure keyboard instead of the system
 * one. Touching any of the three password fields opens or moves that keyboard. Back and the
 * title-bar back close it before leaving. Tapping the complete text calls request(), which
 * validates the trimmed inputs and sends old, new and confirm passwords to the view model. The
 * keyboard field is shared by onTouch, onKeyDown and hideKeyboard, and initKeyboard must run
 * before touches arrive.
 */
package com.dalbero.zhy.ui.main.my;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.ChangePwdRequest;

import app.main.my.attorney.ChangePasswordSubmitClick;
import app.main.my.attorney.ChangePasswordSuccessAction;
import app.account.password.ChangePasswordViewModel;
import app.util.SessionKt;
import keyboard.ui.KeyboardManager;
import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ChangePasswordActivity extends UenLoadingActivity implements View.OnTouchListener {

    public ChangePasswordViewModel pwdViewModel;
    /**
     * Created in initKeyboard; every use is guarded against null.
     */
    public KeyboardManager keyboard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void back(View view) {
        // Closes the secure keyboard before the base class handles the back action.
        hideKeyboard();
        super.back(view);
    }

    @Override
    public void initView() {
        // FLAG_SECURE stops screenshots and recording of this window while passwords are typed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setTitleText("登录密码");
        pwdViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication())
                .create(ChangePasswordViewModel.class);
        EditText etOldPwd = findViewById(R.id.etOldPwd);
        if (etOldPwd != null) {
            // Applied to all three fields so their contents display as password input.
            SessionKt.setPasswordInputType(etOldPwd);
        }
        EditText etPwd = findViewById(R.id.etPwd);
        if (etPwd != null) {
            SessionKt.setPasswordInputType(etPwd);
        }
        EditText etConfirmPwd = findViewById(R.id.etConfirmPwd);
        if (etConfirmPwd != null) {
            SessionKt.setPasswordInputType(etConfirmPwd);
        }
        initKeyboard();
        initListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the secure keyboard if it is showing, otherwise finishes the screen.
        // Either way the event is consumed (returns true). Every other key goes to the base
        // handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboard != null && keyboard != null && keyboard.isVisible()) {
                if (keyboard != null) {
                    keyboard.hideKeyboard();
                }
            } else {
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Reacts only when a finger lifts off one of the three password fields. Touches on any
        // other view, and other touch phases, fall straight through to return false.
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP &&
                (Objects.equals(view, findViewById(R.id.etOldPwd)) || Objects.equals(view, findViewById(R.id.etPwd)) ||
                        Objects.equals(view, findViewById(R.id.etConfirmPwd)))) {
            if (keyboard != null) {
                // Each new touch on a field resets the keyboard to unshifted, with shuffle mode 0.
                keyboard.shifted = false;
            }
            if (keyboard != null) {
                keyboard.setShuffleMode(0);
            }
            if (keyboard != null && keyboard != null && keyboard.getEditText() != null) {
                // Another field was touched: move the secure keyboard to it
                if (!Objects.equals(view != null ? view.getId() : null,
                                keyboard != null && keyboard.getEditText() != null ? keyboard.getEditText().getId() : null)) {
                    if (keyboard != null) {
                        keyboard.open((EditText) view, 6, -1);
                    }
                    // Returns early after switching, so the rest of this method does not run for
                    // the new field.
                    return false;
                }
            }
            // If no field is attached yet, the keyboard opens on the touched one. If the same
            // field is touched again, the system keyboard is hidden for it so only the secure
            // keyboard shows.
            if (keyboard != null && (keyboard != null ? keyboard.getEditText() : null) == null) {
                if (keyboard != null) {
                    keyboard.open((EditText) view, 6, -1);
                }
            } else if (keyboard != null && keyboard != null) {
                keyboard.hideSystemKeyboard((EditText) view);
            }
        }
        // Returning false lets the EditText still handle the touch itself, for example focus and
        // cursor placement.
        return false;
    }

    /**
     * Reads the three fields with surrounding whitespace trimmed, then checks them in order: old,
     * new, confirm, then whether new and confirm match. The first failure shows a warning toast
     * and stops. For example, " 123456" and "123456 " both trim to "123456" and pass the match
     * check.
     */
    public final void request() {
        EditText etOldPwd = findViewById(R.id.etOldPwd);
        String oldPwd = null;
        if (etOldPwd != null) {
            oldPwd = StringsKt.trim(etOldPwd.getText()).toString();
        }
        EditText etPwd = findViewById(R.id.etPwd);
        String pwd = null;
        if (etPwd != null) {
            pwd = StringsKt.trim(etPwd.getText()).toString();
        }
        EditText etConfirmPwd = findViewById(R.id.etConfirmPwd);
        String confirmPwd = null;
        if (etConfirmPwd != null) {
            confirmPwd = StringsKt.trim(etConfirmPwd.getText()).toString();
        }
        if (oldPwd == null || oldPwd.isEmpty()) {
            ViewUtilsKt.showStyledToast("请输入旧密码", CustomToast.WARNING);
            return;
        }
        if (pwd == null || pwd.isEmpty()) {
            ViewUtilsKt.showStyledToast("请输入新密码", CustomToast.WARNING);
            return;
        }
        if (confirmPwd == null || confirmPwd.isEmpty()) {
            ViewUtilsKt.showStyledToast("请输入确认密码", CustomToast.WARNING);
            return;
        }
        if (!pwd.equals(confirmPwd)) {
            ViewUtilsKt.showStyledToast("新密码与确认密码输入不一致", CustomToast.WARNING);
            return;
        }
        // The confirm value is sent along with the new password even though it was already checked
        // equal. The success action receives this activity.
        ChangePwdRequest request = new ChangePwdRequest(oldPwd, pwd, confirmPwd);
        pwdViewModel.changePassword(request, new ChangePasswordSuccessAction(this));
    }

    public final void hideKeyboard() {
        if (keyboard != null && keyboard != null && keyboard.isVisible()) {
            if (keyboard != null) {
                keyboard.hideKeyboard();
            }
        }
    }

    public final void initKeyboard() {
        // The keyboard is drawn into the input_keyboard container of this layout, with key preview
        // turned off below.
        keyboard = new KeyboardManager(this, (LinearLayout) findViewById(R.id.input_keyboard));
        if (keyboard != null) {
            keyboard.setTipsText(getResources().getString(R.string.safe_keyboard_tips));
        }
        if (keyboard != null) {
            keyboard.setPreviewEnabled(false);
        }
        ((EditText) findViewById(R.id.etOldPwd)).setOnTouchListener(this);
        ((EditText) findViewById(R.id.etPwd)).setOnTouchListener(this);
        ((EditText) findViewById(R.id.etConfirmPwd)).setOnTouchListener(this);
    }

    /**
     * The complete text is the only trigger for request(), through ChangePasswordSubmitClick.
     */
    public final void initListener() {
        TextView tvComplete = findViewById(R.id.tvComplete);
        if (tvComplete != null) {
            ViewUtilsKt.setClickListener(tvComplete, new ChangePasswordSubmitClick(this));
        }
    }
}
