/*
 * Success callback for the verification-code request: it shows a send-success toast and starts a
 * 60000 ms countdown on the view model. startCountDown ignores this if a countdown's remaining
 * time is still stored.
 */
package app.login.forget;

import com.xs.template.bean.CommonBlankRequest;

import app.common.utils.ViewUtilsKt;

import app.toast.CustomToast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendSuccessHandler extends Lambda implements Function1 {
   public final ForgetPasswordViewModel viewModel;

   public SendSuccessHandler(ForgetPasswordViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object request) {
      this.handleSuccess((CommonBlankRequest)request);
      return Unit.INSTANCE;
   }

   public final void handleSuccess(CommonBlankRequest request) {
      ViewUtilsKt.showToastWithDuration("发送成功", CustomToast.SUCCESS);
      ForgetPasswordViewModel.startCountDownOn(this.viewModel, 60000L);
   }
}
