package app.development.merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Last step of the camera option chain. It reaches the fragment through PickImageCallback,
 * BankCardGalleryClick and the binder, then calls bankCardRecognition with the string.
 */
public final class BankCardRecognizeForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
   public final PickImageCallback pickImageCallback;

   public BankCardRecognizeForwarder(PickImageCallback pickImageCallback) {
      super(1);
      this.pickImageCallback = pickImageCallback;
   }

   @Override
   public Unit invoke(Object arg) {
      this.onBankCardRecognizedForward((String)arg);
      return Unit.INSTANCE;
   }

   public final void onBankCardRecognizedForward(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.pickImageCallback.bankCardGalleryClick.binder.fragment.bankCardRecognition(it);
   }
}
