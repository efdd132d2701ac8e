/*
 * Forwards a list of ShopModifyRateBean to target. The cast is to a raw List, so element types are
 * not checked here, and a list holding other objects passes through until target reads it.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShopModifyRateBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopModifyRateCallback extends Lambda implements Function1 {
   public final Function1 target;

   public ShopModifyRateCallback(Function1 target) {
      super(1);
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      this.onModifyRates((List)arg);
      return Unit.INSTANCE;
   }

   public final void onModifyRates(List<ShopModifyRateBean> it) {
      this.target.invoke(it);
   }
}
