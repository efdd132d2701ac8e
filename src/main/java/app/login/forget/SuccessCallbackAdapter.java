/*
 * Adapts a no-argument success callback to the one-argument form that launchCall expects, as
 * resetPassword uses it: the response object passed in is ignored and the wrapped callback is
 * invoked.
 */
package app.login.forget;

import com.xs.template.bean.CommonBlankRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessCallbackAdapter extends Lambda implements Function1 {
   public final Function0 onSuccess;

   public SuccessCallbackAdapter(Function0 onSuccess) {
      super(1);
      this.onSuccess = onSuccess;
   }

   @Override
   public Object invoke(Object request) {
      this.invokeSuccess((CommonBlankRequest)request);
      return Unit.INSTANCE;
   }

   public final void invokeSuccess(CommonBlankRequest request) {
      this.onSuccess.invoke();
   }
}
