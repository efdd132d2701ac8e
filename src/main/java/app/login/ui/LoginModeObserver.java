/*
 * Reacts to the quick-login flag by swapping the login form between code entry and password entry.
 * Every change first wipes the password and the code, both in the view model and on screen. It
 * then either shows the code row and hides the password row and the forgot-password link, or does
 * the reverse, and it updates the toggle's label text to match.
 */
package app.login.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.login.LoginActivity;
import com.dalbero.zhy.widget.ClearEditText;
import kotlin.jvm.internal.Intrinsics;

public final class LoginModeObserver implements Observer<Boolean> {
    public final LoginActivity activity;

    public LoginModeObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Boolean quickLogin) {
        // The wipe runs before the branch, in both modes, so text typed in one mode never carries
        // over into the other; the LiveData gets null here, not the empty string the view model
        // constructor sets.
        LoginActivity.getViewModel(this.activity).getPassword().setValue(null);
        LoginActivity.getViewModel(this.activity).getCode().setValue(null);
        ((ClearEditText) this.activity.findViewById(R.id.et_pwd_login)).setText("");
        ((ClearEditText) this.activity.findViewById(R.id.et_code_login)).setText("");
        // Only true selects code entry; false and null (the initial unset value) both fall through
        // to the password layout.
        if (Intrinsics.areEqual(quickLogin, (Object) true)) {
            ViewUtilsKt.show((LinearLayout) this.activity.findViewById(R.id.rl_login_code));
            ViewUtilsKt.hide((LinearLayout) this.activity.findViewById(R.id.ll_pwd_login));
            TextView quickLoginView = (TextView) this.activity.findViewById(R.id.tv_phone_quick_login);
            Intrinsics.checkNotNullExpressionValue(quickLoginView, "tv_phone_quick_login");
            quickLoginView.setText("密码登录");
            TextView forgetPasswordView = (TextView) this.activity.findViewById(R.id.tvForgetPassword);
            Intrinsics.checkNotNullExpressionValue(forgetPasswordView, "tvForgetPassword");
            ViewUtilsKt.invisible(forgetPasswordView);
            // The return stops the password-mode steps below from undoing this layout.
            return;
        }
        ViewUtilsKt.hide((LinearLayout) this.activity.findViewById(R.id.rl_login_code));
        ViewUtilsKt.show((LinearLayout) this.activity.findViewById(R.id.ll_pwd_login));
        TextView quickLoginView = (TextView) this.activity.findViewById(R.id.tv_phone_quick_login);
        Intrinsics.checkNotNullExpressionValue(quickLoginView, "tv_phone_quick_login");
        quickLoginView.setText("验证码登录");
        TextView forgetPasswordView = (TextView) this.activity.findViewById(R.id.tvForgetPassword);
        Intrinsics.checkNotNullExpressionValue(forgetPasswordView, "tvForgetPassword");
        ViewUtilsKt.show(forgetPasswordView);
    }
}
