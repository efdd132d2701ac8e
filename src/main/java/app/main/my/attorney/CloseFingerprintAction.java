/*
 * Handles a dialog's text-button click that switches the fingerprint feature off. It dismisses the
 * dialog, sets the fingerprint icon on the binder's activity to the off image, shows a success
 * toast and saves the disabled flag. invoke adapts the Function1 call by casting its argument to
 * TextView and returning Unit.
 */
package app.main.my.attorney;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;
import app.util.SessionKt;
import com.dalbero.zhy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 关闭对话框并关闭指纹功能
 */
public final class CloseFingerprintAction extends Lambda implements Function1 {
   /**
    * Its activity field is the screen that holds the ivFingerprint image view updated on click.
    */
   public final CloseFingerprintDialogBinder binder;
   public final Dialog dialog;

   public CloseFingerprintAction(CloseFingerprintDialogBinder binder, Dialog dialog) {
      super(1);
      this.binder = binder;
      this.dialog = dialog;
   }

   public final void onClick(TextView it) {
      dialog.dismiss();
      ((ImageView) this.binder.activity.findViewById(R.id.ivFingerprint)).setImageResource(R.drawable.user_pre_print);
      ViewUtilsKt.showToastWithDuration("关闭成功", CustomToast.SUCCESS);
      SessionKt.saveFingerprintEnabled(false);
   }

   @Override
   public Object invoke(Object var1) {
      this.onClick((TextView) var1);
      return Unit.INSTANCE;
   }
}
