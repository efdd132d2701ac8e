/*
 * Click action for the deposit step of the sales allocation flow. With no deposits listed, it sets
 * the step to 4 directly. Otherwise it copies the selected deposits into the policy detail and
 * warns if none are selected. If some are selected, it sends a check request whose callback,
 * DepositCheckCallback, then sets step 4.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.bean.CheckDepositBean;
import com.dalbero.zhy.bean.PolicyActivityDetailBean;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy3Fragment;

import java.util.ArrayList;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepositClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SalesAllocationPolicy3Fragment this$0;

   public DepositClickHandler(SalesAllocationPolicy3Fragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public Unit invoke(Object view) {
      this.checkDeposit((TextView)view);
      return Unit.INSTANCE;
   }

   public final void checkDeposit(TextView view) {
      ArrayList depositList = this.this$0.getDepositList();
      Integer size;
      if (depositList != null) {
         size = depositList.size();
      } else {
         size = null;
      }

      // A null deposit list ends here with a NullPointerException, as does a null list at the
      // isEmpty check below.
      if (size == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      if (size < 1) {
         ArrayList deposits = this.this$0.getDepositList();
         Boolean empty;
         if (deposits != null) {
            empty = deposits.isEmpty();
         } else {
            empty = null;
         }

         if (empty == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // No deposits to choose from: move straight on
         if (empty) {
            this.this$0.getBasisModel().getStep().setValue(4);
            return;
         }
      }

      // The selection is written to the detail before the empty check, so even an empty selection
      // replaces the detail's deposit list.
      PolicyActivityDetailBean detail = (PolicyActivityDetailBean)this.this$0.getBasisModel().getPolicyActivityDetail().getValue();
      if (detail != null) {
         detail.setDepositList(this.this$0.getSelectedDeposit());
      }

      if (this.this$0.getSelectedDeposit().isEmpty()) {
         // Returns without a request, so the step stays where it is.
         ViewUtilsKt.showToastWithDuration("未选择押金返现", CustomToast.WARNING);
         return;
      }

      // Sends the agent policy id, the fixed type "2" and the selected deposits; the step only
      // moves once the view model invokes the callback.
      this.this$0.getViewModel().checkDeposit(new CheckDepositBean((String)this.this$0.getBasisModel().getAgentPolicyId().getValue(), "2", this.this$0.getSelectedDeposit()), new DepositCheckCallback(this));
   }
}
