/*
 * Forwards a List of ShowRateBean to target after a raw List cast, so element types are not
 * checked. Like the other relays, it returns Unit regardless of target's result.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShowRateBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowRateCallback extends Lambda implements Function1 {
   public final Function1 target;

   public ShowRateCallback(Function1 target) {
      super(1);
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      this.onShowRates((List)arg);
      return Unit.INSTANCE;
   }

   public final void onShowRates(List<ShowRateBean> it) {
      this.target.invoke(it);
   }
}
