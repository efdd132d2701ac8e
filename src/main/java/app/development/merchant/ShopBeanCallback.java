/*
 * Casts its argument to ShopBean and forwards it unchanged to target. It returns Unit whatever
 * target returns, and other argument types fail on the cast.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShopBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopBeanCallback extends Lambda implements Function1 {
   public final Function1 target;

   public ShopBeanCallback(Function1 target) {
      super(1);
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      this.onShopBean((ShopBean)arg);
      return Unit.INSTANCE;
   }

   public final void onShopBean(ShopBean it) {
      this.target.invoke(it);
   }
}
