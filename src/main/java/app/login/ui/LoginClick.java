/*
 * Login button handler. On every click it copies the phone, password and code fields from the
 * LoginActivity views into the view model's LiveData, then checks the stored phone with
 * SessionKt.validatePhone. Only a valid phone hides the keyboard and starts LoginViewModel.login,
 * with LoginSuccessCallback for success and EmptyErrorCallback for failure. An invalid phone stops
 * the click there, but the copied values stay in the view model.
 */
package app.login.ui;

import android.text.Editable;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import app.util.SessionKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.login.LoginActivity;
import com.dalbero.zhy.widget.ClearEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LoginClick extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final LoginActivity activity;

    public LoginClick(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(TextView textView) {
        onClick(textView);
        return Unit.INSTANCE;
    }

    public final void onClick(TextView textView) {
        MutableLiveData<String> phone = LoginActivity.getViewModel(this.activity).getPhone();
        ClearEditText phoneInput = (ClearEditText) this.activity.findViewById(R.id.et_phone_login);
        // A missing view throws a NullPointerException here instead of failing later inside the
        // copy.
        Intrinsics.checkNotNullExpressionValue(phoneInput, "et_phone_login");
        // The phone is stored in the form returned by takeTextWithoutSpace, and the validation
        // below checks that stored form rather than the raw field.
        phone.setValue(ViewUtilsKt.takeTextWithoutSpace(phoneInput));
        MutableLiveData<String> password = LoginActivity.getViewModel(this.activity).getPassword();
        // Password and code are both copied whichever mode is on screen, so the view model also
        // holds the hidden field's text.
        ClearEditText passwordInput = (ClearEditText) this.activity.findViewById(R.id.et_pwd_login);
        Intrinsics.checkNotNullExpressionValue(passwordInput, "et_pwd_login");
        Editable passwordText = passwordInput.getText();
        Intrinsics.checkNotNullExpressionValue(passwordText, "text");
        // Trim drops only surrounding whitespace, e.g. " ab 12 " becomes "ab 12".
        password.setValue(StringsKt.trim(passwordText).toString());
        MutableLiveData<String> code = LoginActivity.getViewModel(this.activity).getCode();
        ClearEditText codeInput = (ClearEditText) this.activity.findViewById(R.id.et_code_login);
        Intrinsics.checkNotNullExpressionValue(codeInput, "et_code_login");
        Editable codeText = codeInput.getText();
        Intrinsics.checkNotNullExpressionValue(codeText, "text");
        code.setValue(StringsKt.trim(codeText).toString());
        // Reads back the value just stored instead of going to the view again.
        if (SessionKt.validatePhone(LoginActivity.getViewModel(this.activity).getPhone().getValue())) {
            KeyboardUtils.hideKeyboard(textView);
            // Passing this gives the success callback a way to reach the activity.
            LoginActivity.getViewModel(this.activity).login(new LoginSuccessCallback(this), EmptyErrorCallback.INSTANCE);
        }
    }
}
