/*
 * Handles the option in the end-date bottom dialog that sets no fixed end date. After closing the
 * dialog, it writes "长期" to the end-time text view and to the view model's validity end, then
 * refreshes the form's button.
 */
package app.development.merchant;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import app.filter.dialog.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongTermEndDateClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final DialogButtonBinder binder;
   public final BottomDialog dialog;

   public LongTermEndDateClickListener(DialogButtonBinder binder, BottomDialog dialog) {
      super(1);
      this.binder = binder;
      this.dialog = dialog;
   }

   @Override
   public Unit invoke(Object view) {
      this.onLongTermEndDateClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onLongTermEndDateClick(TextView view) {
      this.dialog.dismiss();
      TextView endTimeView = (TextView)this.binder.endDateClick.fragment.getView().findViewById(R.id.tvIdEndTime);
      endTimeView.setText("长期");
      // The view and the model get the same literal, so the shown text and the stored value match.
      // Unlike picked dates, this value is not in yyyy.MM.dd form, so anything that reads validity
      // end must accept both kinds of value.
      OpenMerchantsFragment1.access$getBasisModel$p(this.binder.endDateClick.fragment).getValidityEnd().setValue("长期");
      this.binder.endDateClick.fragment.refreshBtn();
   }
}
