/*
 * Last step of the gallery chain. When the compression result arrives as a string, it follows the
 * ImageUriCallback and the gallery listener back to the fragment and starts ID card recognition.
 * The string is cast but never read.
 */
package app.development.merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdCardImageRecognitionCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final ImageUriCallback uriCallback;

   public IdCardImageRecognitionCallback(ImageUriCallback uriCallback) {
      super(1);
      this.uriCallback = uriCallback;
   }

   @Override
   public Unit invoke(Object result) {
      this.onIdCardImageRecognitionRequested((String)result);
      return Unit.INSTANCE;
   }

   public final void onIdCardImageRecognitionRequested(String result) {
      this.uriCallback.galleryClick.dialogBinder.fragment.idCardRecognition();
   }
}
