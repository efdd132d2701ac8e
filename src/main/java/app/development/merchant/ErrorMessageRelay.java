/*
 * Passes each ErrorMessage it is given straight on to target. Target's return value is dropped and
 * Unit is returned instead, so callers see no result.
 */
package app.development.merchant;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageRelay extends Lambda implements Function1 {
   public final Function1 target;

   public ErrorMessageRelay(Function1 target) {
      super(1);
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      this.onErrorForward((ErrorMessage)arg);
      return Unit.INSTANCE;
   }

   public final void onErrorForward(ErrorMessage it) {
      this.target.invoke(it);
   }
}
