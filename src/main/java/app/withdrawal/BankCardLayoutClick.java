/*
 * Opens the bank-card screen when the card row is tapped, hiding the soft keyboard first so it
 * does not remain over the next screen.
 */
package app.withdrawal;

import android.content.Intent;
import android.widget.LinearLayout;

import com.dalbero.zhy.ui.card.MyBankCardActivity;
import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankCardLayoutClick extends Lambda implements Function1 {
   public final WithdrawalActivity activity;

   public BankCardLayoutClick(WithdrawalActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object layout) {
      this.onLayoutClick((LinearLayout)layout);
      return Unit.INSTANCE;
   }

   public final void onLayoutClick(LinearLayout layout) {
      Intrinsics.checkExpressionValueIsNotNull(layout, "it");
      KeyboardUtils.hideKeyboard(layout);
      // Uses the launcher held by the activity, and this click handler itself does nothing with
      // what the card screen returns.
      WithdrawalActivity.getStartActivityLauncher(this.activity).launch(new Intent(this.activity, MyBankCardActivity.class));
   }
}
