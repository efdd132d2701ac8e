/*
 * Adapts an error callback for launchCall in WithdrawalModel.loadBills. invoke casts its argument
 * to ErrorMessage, passes it to the wrapped function and returns Unit, so an argument of any other
 * type fails with ClassCastException.
 */
package app.withdrawal;

import com.xs.template.bean.ErrorMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorCallbackAdapter extends Lambda implements Function1 {
   public final Function1 onError;

   public ErrorCallbackAdapter(Function1 onError) {
      super(1);
      this.onError = onError;
   }

   public final void forward(ErrorMessage message) {
      this.onError.invoke(message);
   }

   @Override
   public Object invoke(Object message) {
      this.forward((ErrorMessage)message);
      return Unit.INSTANCE;
   }
}
