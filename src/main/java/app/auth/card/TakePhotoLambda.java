/*
 * Click handler for the camera option of the picture dialog. When external storage is mounted, it
 * builds a timestamped JPEG path in the storage root and saves its Uri on Auth5Activity. It then
 * starts the camera with request code 1. Otherwise it shows the no SD card warning. The dialog
 * closes in both cases.
 */
package app.auth.card;

import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.auth.Auth5Activity;

import app.filter.dialog.BottomDialog;
import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import app.util.PhotoHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class TakePhotoLambda extends Lambda implements Function1 {
   public final Auth5DialogBinder binder;
   public final BottomDialog dialog;

   public TakePhotoLambda(Auth5DialogBinder binder, BottomDialog dialog) {
      super(1);
      this.binder = binder;
      this.dialog = dialog;
   }

   public final void takePhoto(TextView view) {
      Intrinsics.checkNotNullParameter(view, "");
      Uri imageUri;
      if(Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
         // The name is the current time in milliseconds plus .jpg, for example 12345.jpg, which
         // gives the storage root followed by /12345.jpg.
         String fileName = new StringBuilder(String.valueOf(System.currentTimeMillis())).append(".jpg").toString();
         String filePath = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString())).append("/").append(fileName).toString();
         // The Uri is stored on the activity and read back, and capture starts only if that read
         // gives a non-null Uri.
         Auth5Activity.setImageUri(this.binder.activity, Uri.fromFile(new File(filePath)));
         imageUri = Auth5Activity.getImageUri(this.binder.activity);
         if(imageUri != null) {
            PhotoHelper.INSTANCE.captureImageFromActivity(this.binder.activity, imageUri, 1);
         }
      } else {
         ViewUtilsKt.showToastWithDuration(this.binder.activity.getResources().getString(R.string.no_sdcard_msg), CustomToast.WARNING);
      }

      this.dialog.dismiss();
   }

   @Override
   public Object invoke(Object view) {
      this.takePhoto((TextView)view);
      return Unit.INSTANCE;
   }
}
