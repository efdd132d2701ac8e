/*
 * Success callback for the password reset: invoke shows a success toast and then finishes the
 * forget-password activity, reached through the activity field of the click handler that created
 * this callback.
 */
package app.login.forget;

import app.common.utils.ViewUtilsKt;

import app.toast.CustomToast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSuccessAction extends Lambda implements Function0 {
   public final ResetPasswordClick resetClick;

   public ResetSuccessAction(ResetPasswordClick resetClick) {
      super(0);
      this.resetClick = resetClick;
   }

   @Override
   public Object invoke() {
      this.finishWithSuccess();
      return Unit.INSTANCE;
   }

   public final void finishWithSuccess() {
      ViewUtilsKt.showToastWithDuration("修改成功", CustomToast.SUCCESS);
      this.resetClick.activity.finish();
   }
}
