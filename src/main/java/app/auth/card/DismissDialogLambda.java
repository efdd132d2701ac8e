/*
 * Click handler that closes the given BottomDialog.
 */
package app.auth.card;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 取消按钮
public final class DismissDialogLambda extends Lambda implements Function1 {
   /**
    * Dialog closed on each click, supplied at construction.
    */
   public final BottomDialog dialog;

   public DismissDialogLambda(BottomDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   public final void dismissDialog(TextView view) {
      // A null view throws here, before the dialog is dismissed.
      Intrinsics.checkNotNullParameter(view, "");
      this.dialog.dismiss();
   }

   @Override
   public Object invoke(Object view) {
      this.dismissDialog((TextView)view);
      return Unit.INSTANCE;
   }
}
