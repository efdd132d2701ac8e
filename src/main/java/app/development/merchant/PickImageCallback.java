/*
 * Callback for a picked image Uri. It follows BankCardGalleryClick to its binder's
 * OpenMerchantsFragment2 and has that fragment's basis model compress the image with the
 * fragment's activity as context. It passes in a BankCardRecognizeForwarder built around this
 * callback, which sends the model's string result on to the fragment's bankCardRecognition.
 */
package app.development.merchant;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment2;

import app.splash.BasisViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickImageCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final BankCardGalleryClick bankCardGalleryClick;

   public PickImageCallback(BankCardGalleryClick bankCardGalleryClick) {
      super(1);
      this.bankCardGalleryClick = bankCardGalleryClick;
   }

   @Override
   public Unit invoke(Object arg) {
      this.onPathPicked((Uri)arg);
      return Unit.INSTANCE;
   }

   public final void onPathPicked(Uri path) {
      // A null Uri throws here, before the model is touched.
      Intrinsics.checkNotNullParameter(path, "path");
      BasisViewModel model = OpenMerchantsFragment2.access$getBasisModel$p(this.bankCardGalleryClick.binder.fragment);
      // requireActivity() throws if the fragment is no longer attached, so a pick that arrives
      // after detach stops here.
      FragmentActivity activity = this.bankCardGalleryClick.binder.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      model.compressImageFromUri(activity, path, new BankCardRecognizeForwarder(this));
   }
}
