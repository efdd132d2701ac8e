/*
 * Serves as a one-argument success callback that writes into the fragment's shared basis model,
 * which it reaches through the fragment's static accessor. It stores the bean's shop id and a
 * fixed step value there.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShopCardBean;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddShopSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SubmitAddShopAction submitAction;

   public AddShopSuccessCallback(SubmitAddShopAction submitAction) {
      super(1);
      this.submitAction = submitAction;
   }

   @Override
   public Unit invoke(Object bean) {
      // A non-null value that is not a ShopCardBean fails this cast with ClassCastException. Null
      // passes through and takes the null-id branch.
      this.onShopAdded((ShopCardBean)bean);
      return Unit.INSTANCE;
   }

   /**
    * A null bean stores a null shop id, yet the status is still set to 3. The id is written before
    * the status.
    */
   public final void onShopAdded(ShopCardBean bean) {
      OpenMerchantsFragment2.access$getBasisModel$p(this.submitAction.fragment).getShopId().setValue(bean == null ? null : bean.getShopId());
      OpenMerchantsFragment2.access$getBasisModel$p(this.submitAction.fragment).getStep().setValue(3);
   }
}
