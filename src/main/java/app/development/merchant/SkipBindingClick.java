/*
 * Handles a tap on a RoundTextView in OpenMerchantsFragment3: invoke casts the tapped view and
 * hands it to onSkipBinding, which hides the keyboard and then writes a new value into the step of
 * the fragment's basis model.
 */
package app.development.merchant;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment3;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The 暂不绑定 button on OpenMerchantsFragment3. It hides the keyboard and moves the shop status on
 * to done without binding a device.
 */
public final class SkipBindingClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment3 fragment;

   public SkipBindingClick(OpenMerchantsFragment3 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object arg) {
      // The cast throws ClassCastException if the click source is not a RoundTextView.
      this.onSkipBinding((RoundTextView)arg);
      return Unit.INSTANCE;
   }

   public final void onSkipBinding(RoundTextView it) {
      // A null view fails here, before the keyboard or the step is touched.
      Intrinsics.checkNotNullExpressionValue(it, "it");
      KeyboardUtils.hideKeyboard(it);
      // 987 is the same status BindSuccessAction sets, so this button reaches that status without
      // binding a device.
      OpenMerchantsFragment3.access$getBasisModel$p(this.fragment).getStep().setValue(987);
   }
}
