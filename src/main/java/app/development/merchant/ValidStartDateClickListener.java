/*
 * Click handler for the validity start field. It hides the soft keyboard and opens the fragment's
 * date dialog on the clicked view with pick type "01". DatePickCallback stores that type as the
 * validity start.
 */
package app.development.merchant;

import android.widget.TextView;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import app.common.utils.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidStartDateClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment1 fragment;

   public ValidStartDateClickListener(OpenMerchantsFragment1 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object view) {
      this.onValidStartDateClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onValidStartDateClick(TextView view) {
      KeyboardUtils.hideKeyboard(view);
      this.fragment.pickDateDialog(view, "选择生效日期", "01");
   }
}
