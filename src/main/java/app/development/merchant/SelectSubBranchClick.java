/*
 * Click handler for the sub-branch field on OpenMerchantsFragment2. It reads the bank name from
 * the fragment's basis model and only shows a warning toast when that name is null or blank.
 * Otherwise it opens SelfSelectCityActivity with BANK_TYPE 1 and the model's parent bank number as
 * BANK_NO, using request code 1028.
 */
package app.development.merchant;

import android.content.Intent;
import android.widget.TextView;

import com.dalbero.zhy.ui.card.SelfSelectCityActivity;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment2;

import app.toast.CustomToast;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectSubBranchClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment2 fragment;

   public SelectSubBranchClick(OpenMerchantsFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object arg) {
      this.onSubBranchClick((TextView)arg);
      return Unit.INSTANCE;
   }

   public final void onSubBranchClick(TextView it) {
      Intrinsics.checkNotNullExpressionValue(it, "it");
      KeyboardUtils.hideKeyboard(it);
      // This is read at click time, so only what the basis model holds right now counts. For
      // example, a stored name of "   " is blank and blocks the screen.
      CharSequence bankName = (CharSequence)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getBankName().getValue();
      boolean blank;
      // A null bankName counts as blank, and so does any value StringsKt.u accepts. In that case a
      // warning toast is shown instead.
      if (bankName != null && !StringsKt.isBlank(bankName)) {
         blank = false;
      } else {
         blank = true;
      }

      // A sub-branch can only be picked once the parent bank is chosen
      if (blank) {
         ViewUtilsKt.showToastWithDuration("请先选择开户行", CustomToast.WARNING);
      } else {
         Intent intent = new Intent(this.fragment.getActivity(), SelfSelectCityActivity.class);
         intent.putExtra("BANK_TYPE", 1);
         // Only the bank name is checked. The parent bank number is sent as stored, even if it is
         // null.
         intent.putExtra("BANK_NO", (String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getParentBankNo().getValue());
         this.fragment.startActivityForResult(intent, 1028);
      }
   }
}
