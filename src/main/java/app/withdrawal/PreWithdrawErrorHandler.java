/*
 * Error callback for the pre-withdraw request: it clears the cached pre-withdraw result and
 * refreshes the apply button. The ErrorMessage is not shown or used, and the fee and total texts
 * keep whatever they last displayed.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.PreWithdrawBean;
import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreWithdrawErrorHandler extends Lambda implements Function1 {
   public final WithdrawalActivity activity;

   public PreWithdrawErrorHandler(WithdrawalActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object message) {
      this.showPreWithdrawError((ErrorMessage)message);
      return Unit.INSTANCE;
   }

   public final void showPreWithdrawError(ErrorMessage message) {
      // Clearing the cache matters because ApplyWithdrawClick reads its amounts from it; without
      // this, a stale result would be submitted.
      WithdrawalActivity.setPreWithdraw(this.activity, (PreWithdrawBean)null);
      WithdrawalActivity.invokeRefreshBtn(this.activity);
   }
}
