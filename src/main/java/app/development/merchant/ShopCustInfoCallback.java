/*
 * Relays a ShopCustInfoBean to target. invoke casts the argument, onCustInfo passes the same
 * object on, and target's own result is replaced by Unit.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShopCustInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopCustInfoCallback extends Lambda implements Function1 {
   public final Function1 target;

   public ShopCustInfoCallback(Function1 target) {
      super(1);
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      this.onCustInfo((ShopCustInfoBean)arg);
      return Unit.INSTANCE;
   }

   public final void onCustInfo(ShopCustInfoBean it) {
      this.target.invoke(it);
   }
}
