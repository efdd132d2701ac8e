/*
 * Click handler that opens city selection only after a bank has been chosen. It hides the keyboard
 * and reads the bank name from the basis model. It then either shows a warning or starts
 * SelfSelectCityActivity with the parent bank number.
 */
package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.ui.auth.Auth5Activity;
import com.dalbero.zhy.ui.card.SelfSelectCityActivity;

import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.anko.internals.AnkoInternals;

public final class BankCheckSelectCityLambda extends Lambda implements Function1 {
   public final Auth5Activity activity;

   public BankCheckSelectCityLambda(Auth5Activity activity) {
      super(1);
      this.activity = activity;
   }

   public final void checkBankAndSelectCity(TextView view) {
      Intrinsics.checkNotNullExpressionValue(view, "");
      KeyboardUtils.hideKeyboard(view);
      CharSequence bankName = (CharSequence)Auth5Activity.getBasisModel(this.activity).getBankName().getValue();
      boolean bankMissing;
      // A null, empty or whitespace-only bank name counts as missing.
      if(bankName != null && !StringsKt.isBlank(bankName)) {
         bankMissing = false;
      } else {
         bankMissing = true;
      }

      if(bankMissing) {
         // The warning asks the user to choose the opening bank first, and no screen is started.
         ViewUtilsKt.showToastWithDuration("请先选择开户行", CustomToast.WARNING);
      } else {
         // Request code 1028 and the parentBankNo extra set this launch apart from
         // SelectCityLambda, which uses 514 and sends no extras.
         AnkoInternals.internalStartActivityForResult(this.activity, SelfSelectCityActivity.class, 1028, new Pair[]{TuplesKt.to("parentBankNo", Auth5Activity.getBasisModel(this.activity).getParentBankNo().getValue())});
      }

   }

   @Override
   public Object invoke(Object view) {
      this.checkBankAndSelectCity((TextView)view);
      return Unit.INSTANCE;
   }
}
