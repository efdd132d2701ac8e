/*
 * Click handler for the confirm button of the fragment's custom time picker. It asks the picker to
 * return its current data and then dismisses it.
 */
package app.development.merchant;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

public final class CustomTimeConfirmClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final MerchantItemBinder binder;

   public CustomTimeConfirmClickListener(MerchantItemBinder binder) {
      super(1);
      this.binder = binder;
   }

   @Override
   public Unit invoke(Object view) {
      this.onCustomTimeConfirmClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onCustomTimeConfirmClick(TextView view) {
      TimePickerView timePicker = this.binder.fragment.pvCustomTime;
      if (timePicker != null) {
         // The picker is asked for its data before it is dismissed. When pvCustomTime is null,
         // both steps are skipped and nothing happens.
         timePicker.returnData();
      }

      BasePickerView picker = this.binder.fragment.pvCustomTime;
      if (picker != null) {
         picker.dismiss();
      }

   }
}
