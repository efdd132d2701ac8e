/*
 * Hands each ShopTradeSumBean it receives to target unchanged. A null argument passes the cast and
 * reaches target as null, since onTradeSum does no null check.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShopTradeSumBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopTradeSumCallback extends Lambda implements Function1 {
   public final Function1 target;

   public ShopTradeSumCallback(Function1 target) {
      super(1);
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      this.onTradeSum((ShopTradeSumBean)arg);
      return Unit.INSTANCE;
   }

   public final void onTradeSum(ShopTradeSumBean it) {
      this.target.invoke(it);
   }
}
