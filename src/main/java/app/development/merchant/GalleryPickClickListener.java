/*
 * Handles the gallery option of the photo-choice dialog. It starts an image pick from the
 * fragment's activity with request code 3 and passes an ImageUriCallback that wraps this listener.
 * It then dismisses the dialog. The chosen image goes to ImageUriCallback, which hands off to
 * IdCardImageRecognitionCallback, which starts the fragment's ID card recognition.
 */
package app.development.merchant;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.filter.dialog.BottomDialog;
import app.util.PhotoHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GalleryPickClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment1DialogBinder dialogBinder;
   public final BottomDialog dialog;

   public GalleryPickClickListener(OpenMerchantsFragment1DialogBinder dialogBinder, BottomDialog dialog) {
      super(1);
      this.dialogBinder = dialogBinder;
      this.dialog = dialog;
   }

   @Override
   public Unit invoke(Object view) {
      this.onGalleryClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onGalleryClick(TextView view) {
      PhotoHelper photoHelper = PhotoHelper.INSTANCE;
      FragmentActivity activity = this.dialogBinder.fragment.requireActivity();
      photoHelper.pickImageForResult(activity, 3, new ImageUriCallback(this));
      this.dialog.dismiss();
   }
}
