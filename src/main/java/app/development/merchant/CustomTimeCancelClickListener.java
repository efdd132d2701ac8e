/*
 * Click handler for the cancel button of the fragment's custom time picker. It dismisses the
 * picker stored in the fragment field pvCustomTime without asking it for a selection. If that
 * field is null, it does nothing.
 */
package app.development.merchant;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.bigkoo.pickerview.view.BasePickerView;

public final class CustomTimeCancelClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final MerchantItemBinder binder;

   public CustomTimeCancelClickListener(MerchantItemBinder binder) {
      super(1);
      this.binder = binder;
   }

   @Override
   public Unit invoke(Object view) {
      this.onCustomTimeCancelClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onCustomTimeCancelClick(TextView view) {
      BasePickerView picker = this.binder.fragment.pvCustomTime;
      if (picker != null) {
         picker.dismiss();
      }

   }
}
