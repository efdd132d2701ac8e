/*
 * Copies the stored profit balance into etFenRun when the tapped view fires, places the caret
 * after it, takes focus from etDeposit and asks WithdrawalActivity for a new quote.
 * onWithdrawAllClick does the work, and invoke adapts it to a one-argument Kotlin function;
 * DepositWithdrawAllClick runs the same steps on the deposit field.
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
 * Focus on the profit field: closes all keyboards, fills in the whole profit balance and requests
 * a quote.
 */
public final class FenRunWithdrawAllClick extends Lambda implements Function1 {
   public final WithdrawalActivity activity;

   public FenRunWithdrawAllClick(WithdrawalActivity activity) {
      // Arity 1, the single tapped view that invoke receives.
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      // A non-TextView argument throws ClassCastException; Unit is returned because the Kotlin
      // function type must yield a value.
      this.onWithdrawAllClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onWithdrawAllClick(TextView view) {
      // Throws IllegalStateException on null, here and for each keyboard lookup below, so the
      // layout must contain keyboard_fenRun and keyboard_deposit.
      Intrinsics.checkExpressionValueIsNotNull(view, "it");
      // Both the system keyboard and the two custom keyboards are hidden before the field is
      // filled.
      KeyboardUtils.hideKeyboard(view);
      WfmSafeKeyBoard keyboard = (WfmSafeKeyBoard)this.activity.findViewById(R.id.keyboard_fenRun);
      Intrinsics.checkExpressionValueIsNotNull(keyboard, "keyboard_fenRun");
      ViewUtilsKt.hide(keyboard);
      keyboard = (WfmSafeKeyBoard)this.activity.findViewById(R.id.keyboard_deposit);
      Intrinsics.checkExpressionValueIsNotNull(keyboard, "keyboard_deposit");
      ViewUtilsKt.hide(keyboard);
      EditText editText = (EditText)this.activity.findViewById(R.id.etFenRun);
      String balance = WithdrawalActivity.getFenRunBalance(this.activity);
      String text = balance;
      // Before the balance has loaded the stored value is null, and the field shows "0" instead.
      if (balance == null) {
         text = "0";
      }

      // The balance is shown verbatim; with "980.5" the length is 5, so the caret set next lands
      // at index 5.
      editText.setText(text);
      editText = (EditText)this.activity.findViewById(R.id.etFenRun);
      // This must come after setText: the caret goes to the end of the new text, and an index past
      // the length would throw.
      editText.setSelection(((EditText)this.activity.findViewById(R.id.etFenRun)).length());
      ((EditText)this.activity.findViewById(R.id.etDeposit)).clearFocus();
      // The deposit field loses focus so that only one amount field is active when the quote is
      // requested.
      WithdrawalActivity.invokeRequestPreWithdraw(this.activity);
   }
}
