/*
 * Error callback that does nothing. Its shared INSTANCE can be passed wherever an ErrorMessage
 * handler is required, and errors passed to it are dropped.
 */
package app.auth.card;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageIgnoreLambda extends Lambda implements Function1 {
   public static final ErrorMessageIgnoreLambda INSTANCE = new ErrorMessageIgnoreLambda();

   public ErrorMessageIgnoreLambda() {
      super(1);
   }

   public final void ignoreError(ErrorMessage message) {
   }

   @Override
   public Object invoke(Object message) {
      this.ignoreError((ErrorMessage)message);
      return Unit.INSTANCE;
   }
}
