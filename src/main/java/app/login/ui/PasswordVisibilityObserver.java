/*
 * Applies the passwordVisible flag to the password field. True shows the text in plain form with
 * the open-eye icon, while false or null masks it with the closed-eye icon. After either change
 * the cursor is moved to the end of the text.
 */
package app.login.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.login.LoginActivity;
import com.dalbero.zhy.widget.ClearEditText;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityObserver implements Observer<Boolean> {
    public final LoginActivity activity;

    public PasswordVisibilityObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Boolean visible) {
        // areEqual lets a null value take the masked branch without failing; after both branches
        // the cursor is placed after the last character, e.g. at index 8 for an 8-character
        // password, so typing continues at the end.
        if (Intrinsics.areEqual(visible, (Object) true)) {
            // icon for the shown password
            ((ImageView) this.activity.findViewById(R.id.iv_eyes)).setImageResource(R.drawable.ic_eye_open);
            ((ClearEditText) this.activity.findViewById(R.id.et_pwd_login)).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // icon for the hidden password
            ((ImageView) this.activity.findViewById(R.id.iv_eyes)).setImageResource(R.drawable.ic_eye_close);
            ((ClearEditText) this.activity.findViewById(R.id.et_pwd_login)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        ((ClearEditText) this.activity.findViewById(R.id.et_pwd_login)).setSelection(((ClearEditText) this.activity.findViewById(R.id.et_pwd_login)).length());
    }
}
