/*
 * Raw Function1 wrapper that casts its argument to ErrorMessage and forwards that same object to
 * target. It drops whatever target returns and answers Unit.
 */
package app.development.merchant;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageCallback extends Lambda implements Function1 {
   public final Function1 target;

   public ErrorMessageCallback(Function1 target) {
      super(1);
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      // Input that is not an ErrorMessage fails on the cast before target sees it.
      this.onError((ErrorMessage)arg);
      return Unit.INSTANCE;
   }

   public final void onError(ErrorMessage it) {
      this.target.invoke(it);
   }
}
