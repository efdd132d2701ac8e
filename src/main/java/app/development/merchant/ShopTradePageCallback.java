/*
 * Wraps target so it can go where a Function1 is needed for ShopTradePageBean results. Each call
 * casts the argument and forwards it once, returning Unit.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShopTradePageBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopTradePageCallback extends Lambda implements Function1 {
   public final Function1 target;

   public ShopTradePageCallback(Function1 target) {
      super(1);
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      this.onTradePage((ShopTradePageBean)arg);
      return Unit.INSTANCE;
   }

   public final void onTradePage(ShopTradePageBean it) {
      this.target.invoke(it);
   }
}
