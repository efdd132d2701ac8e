/*
 * Success callback for the pre-withdraw request. It caches the result on the activity for
 * ApplyWithdrawClick, shows the fee and the real total, then refreshes the apply button.
 */
package app.withdrawal;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.PreWithdrawBean;
import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreWithdrawHandler extends Lambda implements Function1 {
   public final WithdrawalActivity activity;

   public PreWithdrawHandler(WithdrawalActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object bean) {
      this.showPreWithdraw((PreWithdrawBean)bean);
      return Unit.INSTANCE;
   }

   public final void showPreWithdraw(PreWithdrawBean bean) {
      WithdrawalActivity.setPreWithdraw(this.activity, bean);
      TextView feeView = (TextView)this.activity.findViewById(R.id.tvFee);
      Intrinsics.checkExpressionValueIsNotNull(feeView, "tvFee");
      // A bean with fee 1.5 shows 手续费：1.5元. A null bean or a null fee shows 手续费：0元.
      StringBuilder feeBuilder = new StringBuilder().append("手续费：");
      String fee;
      if (bean != null) {
         fee = bean.getFee();
      } else {
         fee = null;
      }

      if (fee == null) {
         fee = "0";
      }

      feeView.setText(feeBuilder.append(fee).append('元').toString());
      TextView amountView = (TextView)this.activity.findViewById(R.id.tvAllAmount);
      Intrinsics.checkExpressionValueIsNotNull(amountView, "tvAllAmount");
      // The total is shown as given after a yen sign, so 98.5 becomes ¥98.5. With no value it
      // falls back to ¥0.0.
      StringBuilder amountBuilder = new StringBuilder().append('¥');
      String total;
      if (bean != null) {
         total = bean.getRealWithdrawAmountTotal();
      } else {
         total = null;
      }

      if (total == null) {
         total = "0.0";
      }

      amountView.setText(amountBuilder.append(total).toString());
      // Runs after caching so the button state reflects the new result.
      WithdrawalActivity.invokeRefreshBtn(this.activity);
   }
}
