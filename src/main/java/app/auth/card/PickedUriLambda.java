/*
 * Callback for a picked image. It receives the Uri and passes it to Auth5Activity's upload call,
 * on the activity reached through the gallery lambda and its binder.
 */
package app.auth.card;

import android.net.Uri;

import com.dalbero.zhy.ui.auth.Auth5Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickedUriLambda extends Lambda implements Function1 {
   public final PickFromGalleryLambda pickFromGalleryLambda;

   public PickedUriLambda(PickFromGalleryLambda pickFromGalleryLambda) {
      super(1);
      this.pickFromGalleryLambda = pickFromGalleryLambda;
   }

   public final void onImagePicked(Uri path) {
      // A null Uri throws here, so no upload is attempted.
      Intrinsics.checkNotNullParameter(path, "path");
      Auth5Activity.callUploadImage(this.pickFromGalleryLambda.binder.activity, path);
   }

   @Override
   public Object invoke(Object path) {
      this.onImagePicked((Uri)path);
      return Unit.INSTANCE;
   }
}
