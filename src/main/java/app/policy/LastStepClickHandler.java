/*
 * Adapts a click callback that receives an Object to the fragment's step model, casting the
 * argument to RoundTextView before acting.
 */
package app.policy;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy3Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the 上一步 click by setting the policy flow's current step to 2, whatever view was
 * clicked.
 */
public final class LastStepClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SalesAllocationPolicy3Fragment this$0;

   public LastStepClickHandler(SalesAllocationPolicy3Fragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public Unit invoke(Object view) {
      // A non-null argument of another type throws ClassCastException here; null passes the cast.
      this.onLastStepClick((RoundTextView)view);
      return Unit.INSTANCE;
   }

   public final void onLastStepClick(RoundTextView view) {
      // Reached through getBasisModel(), unlike the step-2 handler, which reads the field
      // directly.
      this.this$0.getBasisModel().getStep().setValue(2);
   }
}
