/*
 * Error callback for the verification-code request: whatever the error message holds, it cancels
 * the view model's countdown. That zeroes the countdown LiveData and clears the shared deadline,
 * so a resend becomes possible again.
 */
package app.login.forget;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountdownErrorHandler extends Lambda implements Function1 {
   public final ForgetPasswordViewModel viewModel;

   public CountdownErrorHandler(ForgetPasswordViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object message) {
      this.handleError((ErrorMessage)message);
      return Unit.INSTANCE;
   }

   public final void handleError(ErrorMessage message) {
      this.viewModel.cancelCountDown();
   }
}
