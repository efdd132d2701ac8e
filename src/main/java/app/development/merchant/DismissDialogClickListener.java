/*
 * Click callback that closes the bottom dialog passed to its constructor. The clicked view is cast
 * to TextView but never read.
 */
package app.development.merchant;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final BottomDialog dialog;

   public DismissDialogClickListener(BottomDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public Unit invoke(Object view) {
      this.onDismissClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onDismissClick(TextView view) {
      this.dialog.dismiss();
   }
}
