/*
 * Lets a zero-argument action serve where a one-argument callback is needed. The
 * CommonBlankRequest passed in is cast and then ignored, and target runs once per call.
 */
package app.development.merchant;

import com.xs.template.bean.CommonBlankRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommonBlankCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final Function0 target;

   public CommonBlankCallback(Function0 target) {
      super(1);
      this.target = target;
   }

   @Override
   public Unit invoke(Object arg) {
      // The cast still rejects arguments of other types, though null passes.
      this.onCommonBlank((CommonBlankRequest)arg);
      return Unit.INSTANCE;
   }

   public final void onCommonBlank(CommonBlankRequest it) {
      this.target.invoke();
   }
}
