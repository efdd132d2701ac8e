/*
 * Reacts to the withdraw-all switch. Turning it on fills both amount fields with the balances
 * stored by AccountBalanceHandler and requests a pre-withdraw calculation. Turning it off empties
 * both fields and resets the fee and total texts to zero without sending any request. Either way,
 * the cursor is then moved to the end of each field.
 */
package app.withdrawal;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawAllToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final WithdrawalActivity activity;

   public WithdrawAllToggleListener(WithdrawalActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      String balance;
      if (checked) {
         EditText editText = (EditText)this.activity.findViewById(R.id.etFenRun);
         balance = WithdrawalActivity.getFenRunBalance(this.activity);
         String text = balance;
         // A balance that is not yet loaded, or is missing from the response, is written as 0.
         if (balance == null) {
            text = "0";
         }

         editText.setText(text);
         editText = (EditText)this.activity.findViewById(R.id.etDeposit);
         balance = WithdrawalActivity.getDepositBalance(this.activity);
         text = balance;
         if (balance == null) {
            text = "0";
         }

         editText.setText(text);
         // Requested after both fields are set, so the calculation sees the two new amounts
         // together.
         WithdrawalActivity.invokeRequestPreWithdraw(this.activity);
      } else {
         ((EditText)this.activity.findViewById(R.id.etFenRun)).setText("");
         ((EditText)this.activity.findViewById(R.id.etDeposit)).setText("");
         // Reset directly here because no request is made when switching off, so
         // PreWithdrawHandler will not rewrite these views.
         TextView textView = (TextView)this.activity.findViewById(R.id.tvFee);
         Intrinsics.checkExpressionValueIsNotNull(textView, "tvFee");
         textView.setText("手续费：0元");
         textView = (TextView)this.activity.findViewById(R.id.tvAllAmount);
         Intrinsics.checkExpressionValueIsNotNull(textView, "tvAllAmount");
         textView.setText("¥0.00");
      }

      // Moves the cursor to the end of each field's new text. An emptied field gets position 0.
      EditText amountText = (EditText)this.activity.findViewById(R.id.etFenRun);
      amountText.setSelection(((EditText)this.activity.findViewById(R.id.etFenRun)).length());
      amountText = (EditText)this.activity.findViewById(R.id.etDeposit);
      amountText.setSelection(((EditText)this.activity.findViewById(R.id.etDeposit)).length());
   }
}
