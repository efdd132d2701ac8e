package app.main.my.attorney;

import android.app.Dialog;
import android.widget.TextView;

import h.Unit;
import h.f.a.Function1;
import h.f.b.Lambda;

/**
 * 关闭对话框
 */
public final class DialogDismissAction extends Lambda implements Function1 {
   public final Dialog dialog;

   public DialogDismissAction(Dialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   /**
    * Only dismisses the dialog. The TextView argument is used only by the cast in invoke.
    */
   public final void onClick(TextView it) {
      dialog.dismiss();
   }

   @Override
   public Object invoke(Object var1) {
      this.onClick((TextView) var1);
      return Unit.INSTANCE;
   }
}
