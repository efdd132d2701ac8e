/*
 * Casts the argument to ShopSumBean and hands that same object to target, then returns Unit, so
 * target's own return value never reaches the caller.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShopSumBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopSumCallback extends Lambda implements Function1 {
   public final Function1 target;

   public ShopSumCallback(Function1 target) {
      super(1);
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      this.onShopSum((ShopSumBean)arg);
      return Unit.INSTANCE;
   }

   public final void onShopSum(ShopSumBean it) {
      this.target.invoke(it);
   }
}
