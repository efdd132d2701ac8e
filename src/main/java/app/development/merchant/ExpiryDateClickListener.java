/*
 * Handles the option in the end-date bottom dialog that opens a date picker. The dialog is closed
 * first. Then the fragment reached through the binder's endDateClick opens its date dialog on the
 * end-time text view with pick type "02". DatePickCallback maps that type to the validity end.
 */
package app.development.merchant;

import android.widget.TextView;

import com.dalbero.zhy.R;

import app.filter.dialog.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpiryDateClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final DialogButtonBinder binder;
   public final BottomDialog dialog;

   public ExpiryDateClickListener(DialogButtonBinder binder, BottomDialog dialog) {
      super(1);
      this.binder = binder;
      this.dialog = dialog;
   }

   @Override
   public Unit invoke(Object view) {
      this.onExpiryDateClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onExpiryDateClick(TextView view) {
      this.dialog.dismiss();
      this.binder.endDateClick.fragment.pickDateDialog((TextView)this.binder.endDateClick.fragment.getView().findViewById(R.id.tvIdEndTime), "选择失效日期", "02");
   }
}
