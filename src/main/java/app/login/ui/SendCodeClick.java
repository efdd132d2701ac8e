/*
 * Send-code button handler: it copies the phone field into the view model and, only if
 * SessionKt.validatePhone accepts the stored value, requests an SMS code of type "LOGIN". An
 * invalid phone sends nothing. Unlike the login handler, it leaves the keyboard open and does not
 * read the password or code fields.
 */
package app.login.ui;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.common.utils.ViewUtilsKt;
import app.util.SessionKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.login.LoginActivity;
import com.dalbero.zhy.widget.ClearEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCodeClick extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final LoginActivity activity;

    public SendCodeClick(LoginActivity loginActivity) {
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
        Intrinsics.checkNotNullExpressionValue(phoneInput, "et_phone_login");
        // The value is stored before validation, so the view model keeps the typed phone even when
        // the check fails.
        phone.setValue(ViewUtilsKt.takeTextWithoutSpace(phoneInput));
        if (SessionKt.validatePhone(LoginActivity.getViewModel(this.activity).getPhone().getValue())) {
            // Passes "LOGIN" explicitly, the same value requestSmsCode$default uses when the type
            // is left out.
            LoginActivity.getViewModel(this.activity).requestSmsCode("LOGIN");
        }
    }
}
