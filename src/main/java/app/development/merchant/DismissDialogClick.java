/*
 * Click handler for a bottom-dialog option that only closes the dialog it was built with. The
 * tapped TextView is checked for null and otherwise unused.
 */
package app.development.merchant;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final BottomDialog dialog;

   public DismissDialogClick(BottomDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public Unit invoke(Object arg) {
      this.onDismissSelected((TextView)arg);
      return Unit.INSTANCE;
   }

   public final void onDismissSelected(TextView it) {
      // A null view throws here, and the dialog then stays open.
      Intrinsics.checkNotNullParameter(it, "it");
      this.dialog.dismiss();
   }
}
