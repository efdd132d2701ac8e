/*
 * Enables the login button only when both required fields hold non-blank text, re-checking after
 * every text change. The view model's quickLoginMode value picks the pair: phone plus verification
 * code when it is true, and phone plus password otherwise, including when the value is null or
 * false. The other two TextWatcher callbacks are left to the interface's default implementations.
 */
package app.login.ui;

import android.text.Editable;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CommonTextWatcher;
import com.dalbero.zhy.ui.login.LoginActivity;
import com.dalbero.zhy.widget.ClearEditText;

import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final public class LoginInputWatcher implements CommonTextWatcher {

    public final LoginActivity activity;

    public LoginInputWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        TextView loginButton = (TextView) this.activity.findViewById(R.id.tv_login);
        Intrinsics.checkNotNullExpressionValue(loginButton, "tv_login");
        String phone;
        String secret;
        boolean flag;
        // areEqual against true treats a null LiveData value as normal password mode.
        if (Intrinsics.areEqual(LoginActivity.getViewModel(this.activity).getQuickLoginMode().getValue(), true)) {
            ClearEditText et_phone_login = (ClearEditText) this.activity.findViewById(R.id.et_phone_login);
            // A missing phone view yields null, which is treated the same as blank input.
            if (et_phone_login != null) {
                phone = ViewUtilsKt.takeTextWithoutSpace(et_phone_login);
            } else {
                phone = null;
            }

            // Here flag means "phone missing". It is reused below with inverted meanings and ends
            // as true only when both fields are filled.
            if (phone != null && !StringsKt.isBlank(phone)) {
                flag = false;
            } else {
                flag = true;
            }

            if (!flag) {
                ClearEditText et_code_login = (ClearEditText) this.activity.findViewById(R.id.et_code_login);
                if (et_code_login != null) {
                    Editable codeText = et_code_login.getText();
                    Intrinsics.checkNotNullExpressionValue(codeText, "text");
                    // Leading and trailing whitespace is trimmed before the blank check, so a code
                    // of only spaces counts as empty.
                    secret = StringsKt.trim(codeText).toString();
                } else {
                    secret = null;
                }

                if (secret != null && !StringsKt.isBlank(secret)) {
                    flag = false;
                } else {
                    flag = true;
                }

                // This turns "secret missing" into "can log in". For example, phone "138" and code
                // "1234" give false here and then true, enabling the button.
                if (!flag) {
                    flag = true;
                } else {
                    flag = false;
                }
            } else {
                // A blank phone disables the button without looking at the second field.
                flag = false;
            }
        } else {
            ClearEditText ed = (ClearEditText) this.activity.findViewById(R.id.et_phone_login);
            if (ed != null) {
                phone = ViewUtilsKt.takeTextWithoutSpace(ed);
            } else {
                phone = null;
            }

            if (phone != null && !StringsKt.isBlank(phone)) {
                flag = false;
            } else {
                flag = true;
            }

            if (!flag) {
                ClearEditText et_pwd_login = (ClearEditText) this.activity.findViewById(R.id.et_pwd_login);
                if (et_pwd_login != null) {
                    Editable pwdText = et_pwd_login.getText();
                    Intrinsics.checkNotNullExpressionValue(pwdText, "text");
                    // Passwords are trimmed too, so a password of only spaces keeps the button
                    // disabled.
                    secret = StringsKt.trim(pwdText).toString();
                } else {
                    secret = null;
                }

                if (secret != null && !StringsKt.isBlank(secret)) {
                    flag = false;
                } else {
                    flag = true;
                }

                if (!flag) {
                    flag = true;
                } else {
                    flag = false;
                }
            } else {
                flag = false;
            }
        }

        loginButton.setEnabled(flag);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // Delegates to the interface default. Only afterTextChanged drives the button state.
        CommonTextWatcher.DefaultImpls.beforeTextChanged(this, sequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        CommonTextWatcher.DefaultImpls.onTextChanged(this, sequence, start, before, count);
    }
}
