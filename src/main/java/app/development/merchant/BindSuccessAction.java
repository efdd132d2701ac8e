/*
 * Zero-argument success callback built by BindDeviceClick. It shows a success toast, then writes
 * 987 into the step value of the basis model belonging to the fragment held by that click handler.
 */
package app.development.merchant;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment3;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after bindShopCard succeeds. It shows a success toast, then sets shop status 987, the same
 * value SkipBindingClick sets.
 */
public final class BindSuccessAction extends Lambda<Unit> implements Function0<Unit> {
   /**
    * Held only to reach the fragment, and through it the basis model.
    */
   public final BindDeviceClick bindDeviceClick;

   public BindSuccessAction(BindDeviceClick bindDeviceClick) {
      super(0);
      this.bindDeviceClick = bindDeviceClick;
   }

   @Override
   public Unit invoke() {
      this.onBindSuccess();
      return Unit.INSTANCE;
   }

   public final void onBindSuccess() {
      ViewUtilsKt.showToastWithDuration("绑定成功", CustomToast.SUCCESS);
      OpenMerchantsFragment3.access$getBasisModel$p(this.bindDeviceClick.fragment).getStep().setValue(987);
   }
}
