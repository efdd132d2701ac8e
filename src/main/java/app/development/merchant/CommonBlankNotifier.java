/*
 * Turns a Function0 into a Function1 over CommonBlankRequest. The request's contents are never
 * read, so each invocation just runs target once.
 */
package app.development.merchant;

import com.xs.template.bean.CommonBlankRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommonBlankNotifier extends Lambda<Unit> implements Function1<Object, Unit> {
   public final Function0 target;

   public CommonBlankNotifier(Function0 target) {
      super(1);
      this.target = target;
   }

   @Override
   public Unit invoke(Object arg) {
      // Arguments of another type fail on this cast before target runs.
      this.onCommonBlankRequest((CommonBlankRequest)arg);
      return Unit.INSTANCE;
   }

   public final void onCommonBlankRequest(CommonBlankRequest it) {
      this.target.invoke();
   }
}
