/*
 * Click handler for a bottom-dialog option. When invoked with the tapped TextView, it closes the
 * dialog and starts BankCardCameraActivity from the binder's fragment using request code 257.
 */
package app.development.merchant;

import android.content.Intent;
import android.widget.TextView;

import com.talnevel.camera.BankCardCameraActivity;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankCardCameraClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment2DialogBinder binder;
   public final BottomDialog dialog;

   public BankCardCameraClick(OpenMerchantsFragment2DialogBinder binder, BottomDialog dialog) {
      super(1);
      this.binder = binder;
      this.dialog = dialog;
   }

   @Override
   public Unit invoke(Object arg) {
      this.onBankCameraSelected((TextView)arg);
      return Unit.INSTANCE;
   }

   public final void onBankCameraSelected(TextView it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The dialog is dismissed before the launch so it is not still showing when the user comes
      // back from the camera screen.
      this.dialog.dismiss();
      Intent intent = new Intent(this.binder.fragment.getActivity(), BankCardCameraActivity.class);
      // Starting from the fragment rather than its activity makes the result arrive in the
      // fragment's onActivityResult under code 257.
      this.binder.fragment.startActivityForResult(intent, 257);
   }
}
