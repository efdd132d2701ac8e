/*
 * Success callback for sending a verification code: it shows a success toast and starts the view
 * model's 60,000 ms (60-second) countdown.
 */
package app.login.ui;

import com.xs.template.bean.CommonBlankRequest;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final public class SendCodeSuccessCallback extends Lambda implements Function1 {
    public final LoginViewModel viewModel;

    public SendCodeSuccessCallback(LoginViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object request) {
        // The callback's value is cast to CommonBlankRequest and is otherwise unused. A value of
        // another type throws ClassCastException.
        this.onSendSuccess((CommonBlankRequest) request);
        return Unit.INSTANCE;
    }

    public final void onSendSuccess(CommonBlankRequest it) {
        ViewUtilsKt.showToastWithDuration("发送成功", CustomToast.SUCCESS);
        LoginViewModel.access$startCountDown(this.viewModel, 60000L);
    }
}
