/*
 * Handles the confirm key of the custom number keyboards. It hides both the keyboard_fenRun and
 * keyboard_deposit keyboards, then asks the activity to request a new pre-withdraw calculation for
 * the entered amounts.
 */
package app.withdrawal;

import android.view.View;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;
import com.dalbero.zhy.widget.view.WfmSafeKeyBoard;

import app.common.utils.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmKeyboardClick implements View.OnClickListener {
   public final WithdrawalActivity activity;

   public ConfirmKeyboardClick(WithdrawalActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      WfmSafeKeyBoard keyboard = (WfmSafeKeyBoard)this.activity.findViewById(R.id.keyboard_fenRun);
      Intrinsics.checkExpressionValueIsNotNull(keyboard, "keyboard_fenRun");
      ViewUtilsKt.hide(keyboard);
      keyboard = (WfmSafeKeyBoard)this.activity.findViewById(R.id.keyboard_deposit);
      Intrinsics.checkExpressionValueIsNotNull(keyboard, "keyboard_deposit");
      ViewUtilsKt.hide(keyboard);
      // Requested only after both keyboards are hidden, so the calculation runs on the amounts as
      // finally entered.
      WithdrawalActivity.invokeRequestPreWithdraw(this.activity);
   }
}
