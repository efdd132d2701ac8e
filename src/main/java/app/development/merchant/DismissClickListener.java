/*
 * One-argument click callback that casts its argument to a TextView and dismisses the bottom
 * dialog given at construction. The view is not otherwise used.
 */
package app.development.merchant;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final BottomDialog dialog;

   public DismissClickListener(BottomDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public Unit invoke(Object view) {
      this.onCancelClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onCancelClick(TextView view) {
      this.dialog.dismiss();
   }
}
