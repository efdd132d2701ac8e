/*
 * Fills etDeposit with the stored deposit balance when the tapped view fires. It closes the system
 * keyboard and both custom keyboards, writes the balance, puts the caret at its end, clears focus
 * from etFenRun and asks WithdrawalActivity for a new quote. invoke adapts onWithdrawAllClick to a
 * one-argument Kotlin function; FenRunWithdrawAllClick runs the same steps with the two fields
 * swapped.
 */
package app.withdrawal;

import android.widget.EditText;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;
import com.dalbero.zhy.widget.view.WfmSafeKeyBoard;

import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Focus on the deposit field: closes all keyboards, fills in the whole deposit balance and
 * requests a quote.
 */
public final class DepositWithdrawAllClick extends Lambda implements Function1 {
   public final WithdrawalActivity activity;

   public DepositWithdrawAllClick(WithdrawalActivity activity) {
      // Arity 1, matching invoke's single argument.
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      // The argument must be a TextView, else this throws ClassCastException; Unit is returned
      // because a Kotlin function type always yields a value.
      this.onWithdrawAllClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onWithdrawAllClick(TextView view) {
      // These checks throw IllegalStateException on null, so the tapped view must be present and
      // the activity's layout must contain keyboard_fenRun and keyboard_deposit.
      Intrinsics.checkExpressionValueIsNotNull(view, "it");
      KeyboardUtils.hideKeyboard(view);
      WfmSafeKeyBoard keyboard = (WfmSafeKeyBoard)this.activity.findViewById(R.id.keyboard_fenRun);
      Intrinsics.checkExpressionValueIsNotNull(keyboard, "keyboard_fenRun");
      ViewUtilsKt.hide(keyboard);
      keyboard = (WfmSafeKeyBoard)this.activity.findViewById(R.id.keyboard_deposit);
      Intrinsics.checkExpressionValueIsNotNull(keyboard, "keyboard_deposit");
      ViewUtilsKt.hide(keyboard);
      EditText editText = (EditText)this.activity.findViewById(R.id.etDeposit);
      String balance = WithdrawalActivity.getDepositBalance(this.activity);
      String text = balance;
      // Before the balance has loaded the stored value is null, and the field shows "0" instead.
      if (balance == null) {
         text = "0";
      }

      // The balance string is written exactly as stored, with no formatting; for example "1250.00"
      // has length 7, so the caret set next lands at index 7.
      editText.setText(text);
      editText = (EditText)this.activity.findViewById(R.id.etDeposit);
      // This must come after setText: the caret goes to the end of the new text, and an index past
      // the length would throw.
      editText.setSelection(((EditText)this.activity.findViewById(R.id.etDeposit)).length());
      ((EditText)this.activity.findViewById(R.id.etFenRun)).clearFocus();
      // The profit field loses focus so that only one amount field is active when the quote is
      // requested.
      WithdrawalActivity.invokeRequestPreWithdraw(this.activity);
   }
}
