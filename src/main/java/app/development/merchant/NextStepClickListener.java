/*
 * Serves as a one-argument click callback that writes step 2 into OpenMerchantsFragment1's shared
 * basis model. This is the same step holder that AddShopSuccessCallback sets to 3.
 */
package app.development.merchant;

import android.widget.TextView;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NextStepClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment1 fragment;

   public NextStepClickListener(OpenMerchantsFragment1 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object view) {
      // A non-TextView argument fails the cast, so the step stays unchanged.
      this.onNextStepClick((TextView)view);
      return Unit.INSTANCE;
   }

   /**
    * Sets the shared model's shop status to 2 on every tap. The tapped view is ignored, so any
    * TextView can be wired here.
    */
   public final void onNextStepClick(TextView view) {
      OpenMerchantsFragment1.access$getBasisModel$p(this.fragment).getStep().setValue(2);
   }
}
