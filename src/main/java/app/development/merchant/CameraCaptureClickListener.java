/*
 * Handles the camera option of a bottom photo-choice dialog. If external storage is mounted, it
 * builds a file URI in the storage root and stores it on the fragment held by the dialog binder.
 * It then starts image capture from that fragment with request code 1. Otherwise it shows a
 * warning toast. The dialog is dismissed either way.
 */
package app.development.merchant;

import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;

import app.common.utils.ViewUtilsKt;
import app.filter.dialog.BottomDialog;
import app.toast.CustomToast;
import app.util.PhotoHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraCaptureClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment1DialogBinder dialogBinder;
   public final BottomDialog dialog;

   public CameraCaptureClickListener(OpenMerchantsFragment1DialogBinder dialogBinder, BottomDialog dialog) {
      super(1);
      this.dialogBinder = dialogBinder;
      this.dialog = dialog;
   }

   @Override
   public Unit invoke(Object view) {
      this.onCameraClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onCameraClick(TextView view) {
      // "mounted" is the external-storage state string; any other state goes to the toast branch
      // and no capture starts.
      if (Intrinsics.areEqual((Object)"mounted", (Object)Environment.getExternalStorageState())) {
         // the photo is written to a timestamped file in the external storage root
         String fileName = String.valueOf(System.currentTimeMillis()) + ".jpg";
         // Example: a current time of 1700000000000 ms gives the path "<storage
         // root>/1700000000000.jpg", so two captures in the same millisecond would share a file.
         String filePath = Environment.getExternalStorageDirectory().toString() + "/" + fileName;
         this.dialogBinder.fragment.imageUri = Uri.fromFile(new File(filePath));
         Uri imageUri = this.dialogBinder.fragment.imageUri;
         // The URI was assigned just above, and capture starts only when the fragment field holds
         // a non-null value.
         if (imageUri != null) {
            PhotoHelper.INSTANCE.captureImageFromFragment(this.dialogBinder.fragment, imageUri, 1);
         }
      } else {
         ViewUtilsKt.showToastWithDuration("请检查内存卡", CustomToast.WARNING);
      }

      this.dialog.dismiss();
   }
}
