/*
 * Submits a withdrawal when the apply button is clicked. It gathers the agent ID from the user
 * session, the settlement ID of the card stored by BankCardHandler, and the four amounts cached by
 * PreWithdrawHandler, then sends them with the activity's account type through
 * WithdrawalModel.applyWithdraw. WithdrawResultHandler handles the outcome and receives this
 * object to reach the activity.
 */
package app.withdrawal;

import android.widget.TextView;

import com.dalbero.zhy.bean.ApplyWithdrawRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.PreWithdrawBean;
import com.dalbero.zhy.bean.QueryCardBean;
import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;

import app.common.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyWithdrawClick extends Lambda implements Function1 {
   public final WithdrawalActivity activity;

   public ApplyWithdrawClick(WithdrawalActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      this.onApplyClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onApplyClick(TextView view) {
      WithdrawalModel model = WithdrawalActivity.getViewModel(this.activity);
      // If there is no session info the agent ID stays null, and nothing here stops the request in
      // that case.
      LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
      String agentId;
      if (info != null) {
         agentId = info.getAgentId();
      } else {
         agentId = null;
      }

      QueryCardBean card = WithdrawalActivity.getSelectedCard(this.activity);
      String settlementId;
      if (card != null) {
         settlementId = card.getSettlementId();
      } else {
         settlementId = null;
      }

      // The amounts come only from the last successful pre-withdraw result. If
      // PreWithdrawErrorHandler has cleared that result, all four amounts go out as null.
      PreWithdrawBean preWithdraw = WithdrawalActivity.getPreWithdraw(this.activity);
      String withdrawAmount;
      if (preWithdraw != null) {
         withdrawAmount = preWithdraw.getWithdrawAmount();
      } else {
         withdrawAmount = null;
      }

      preWithdraw = WithdrawalActivity.getPreWithdraw(this.activity);
      String withdrawAmountY;
      if (preWithdraw != null) {
         withdrawAmountY = preWithdraw.getWithdrawAmountY();
      } else {
         withdrawAmountY = null;
      }

      preWithdraw = WithdrawalActivity.getPreWithdraw(this.activity);
      String realWithdrawAmount;
      if (preWithdraw != null) {
         realWithdrawAmount = preWithdraw.getRealWithdrawAmount();
      } else {
         realWithdrawAmount = null;
      }

      preWithdraw = WithdrawalActivity.getPreWithdraw(this.activity);
      String realWithdrawAmountY;
      if (preWithdraw != null) {
         realWithdrawAmountY = preWithdraw.getRealWithdrawAmountY();
      } else {
         realWithdrawAmountY = null;
      }

      // Every missing input is passed as null rather than stopping the request. The argument order
      // follows the ApplyWithdrawRequest constructor.
      ApplyWithdrawRequest request = new ApplyWithdrawRequest(agentId, settlementId, withdrawAmount, withdrawAmountY, realWithdrawAmount, realWithdrawAmountY, WithdrawalActivity.getAccountType(this.activity));
      model.applyWithdraw(request, new WithdrawResultHandler(this));
   }
}
