/*
 * Click handler for the gallery option of the picture dialog. It starts image picking for
 * Auth5DialogBinder's activity with request code 3, then closes the dialog. The picked Uri later
 * reaches PickedUriLambda, which uploads it.
 */
package app.auth.card;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import app.util.PhotoHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickFromGalleryLambda extends Lambda implements Function1 {
   public final Auth5DialogBinder binder;
   public final BottomDialog dialog;

   public PickFromGalleryLambda(Auth5DialogBinder binder, BottomDialog dialog) {
      super(1);
      this.binder = binder;
      this.dialog = dialog;
   }

   public final void pickFromGallery(TextView view) {
      Intrinsics.checkNotNullParameter(view, "");
      PhotoHelper.INSTANCE.pickImageForResult(this.binder.activity, 3, new PickedUriLambda(this));
      // The dialog closes right after picking starts, not after a picture is chosen.
      this.dialog.dismiss();
   }

   @Override
   public Object invoke(Object view) {
      this.pickFromGallery((TextView)view);
      return Unit.INSTANCE;
   }
}
