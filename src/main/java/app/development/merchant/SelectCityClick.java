/*
 * Click handler for a city field on OpenMerchantsFragment2. It hides the keyboard and opens
 * SelfSelectCityActivity with BANK_TYPE 0, and the answer comes back to the fragment's
 * onActivityResult under request code 514.
 */
package app.development.merchant;

import android.content.Intent;
import android.widget.TextView;

import com.dalbero.zhy.ui.card.SelfSelectCityActivity;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment2;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectCityClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment2 fragment;

   public SelectCityClick(OpenMerchantsFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object arg) {
      this.onSelectCityClick((TextView)arg);
      return Unit.INSTANCE;
   }

   public final void onSelectCityClick(TextView it) {
      Intrinsics.checkNotNullExpressionValue(it, "it");
      KeyboardUtils.hideKeyboard(it);
      Intent intent = new Intent(this.fragment.getActivity(), SelfSelectCityActivity.class);
      // SelectSubBranchClick opens the same activity with BANK_TYPE 1 plus BANK_NO, so this extra
      // value is what tells the two uses apart.
      intent.putExtra("BANK_TYPE", 0);
      this.fragment.startActivityForResult(intent, 514);
   }
}
