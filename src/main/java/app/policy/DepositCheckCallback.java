/*
 * Result callback for the deposit check that DepositClickHandler starts: whatever string comes
 * back, it moves the basis model's step to 4.
 */
package app.policy;

import com.dalbero.zhy.ui.policy.SalesAllocationPolicy3Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepositCheckCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final DepositClickHandler this$0;

   public DepositCheckCallback(DepositClickHandler handler) {
      super(1);
      this.this$0 = handler;
   }

   @Override
   public Unit invoke(Object result) {
      this.onCheckResult((String)result);
      return Unit.INSTANCE;
   }

   public final void onCheckResult(String result) {
      // Reaches the fragment through the handler's own this$0; the result text itself is never
      // read.
      this.this$0.this$0.getBasisModel().getStep().setValue(4);
   }
}
