/*
 * Function1 click callback that only dismisses the dialog given at construction. invoke casts its
 * argument to TextView, calls onClick and returns Unit, and the clicked view is never read.
 */
package app.main.my.attorney;

import android.app.Dialog;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 关闭对话框
 */
public final class DialogDismissAction extends Lambda implements Function1 {
   public final Dialog dialog;

   public DialogDismissAction(Dialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   public final void onClick(TextView it) {
      dialog.dismiss();
   }

   @Override
   public Object invoke(Object var1) {
      this.onClick((TextView) var1);
      return Unit.INSTANCE;
   }
}
