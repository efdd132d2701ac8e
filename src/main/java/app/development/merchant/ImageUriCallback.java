/*
 * Receives the URI of an image picked from the gallery. It asks the first form's view model to
 * compress the image, using the fragment's activity, and passes an IdCardImageRecognitionCallback
 * to run afterward.
 */
package app.development.merchant;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import app.splash.BasisViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageUriCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final GalleryPickClickListener galleryClick;

   public ImageUriCallback(GalleryPickClickListener galleryClick) {
      super(1);
      this.galleryClick = galleryClick;
   }

   public final void onImageSelected(Uri path) {
      BasisViewModel model = OpenMerchantsFragment1.access$getBasisModel$p(this.galleryClick.dialogBinder.fragment);
      FragmentActivity activity = this.galleryClick.dialogBinder.fragment.requireActivity();
      // Passing this callback lets the next step reach the fragment through
      // galleryClick.dialogBinder without holding a reference to it directly.
      model.compressImageFromUri(activity, path, new IdCardImageRecognitionCallback(this));
   }

   @Override
   public Unit invoke(Object path) {
      this.onImageSelected((Uri)path);
      return Unit.INSTANCE;
   }
}
