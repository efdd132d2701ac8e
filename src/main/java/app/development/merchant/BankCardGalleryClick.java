/*
 * Serves as a one-argument click callback for an option of a BottomDialog. It closes that dialog,
 * then starts an image pick from the activity of the binder's fragment.
 */
package app.development.merchant;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.filter.dialog.BottomDialog;
import app.util.PhotoHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog option that picks an image through PhotoHelper. The chain then continues in
 * PickImageCallback and BankCardRecognizeForwarder.
 */
public final class BankCardGalleryClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment2DialogBinder binder;
   public final BottomDialog dialog;

   public BankCardGalleryClick(OpenMerchantsFragment2DialogBinder binder, BottomDialog dialog) {
      super(1);
      this.binder = binder;
      this.dialog = dialog;
   }

   @Override
   public Unit invoke(Object arg) {
      // Only a TextView is accepted. Any other type fails the cast before the dialog is touched.
      this.onGalleryClick((TextView)arg);
      return Unit.INSTANCE;
   }

   public final void onGalleryClick(TextView it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The dialog is dismissed before the picker starts, so it closes whether or not an image is
      // picked.
      this.dialog.dismiss();
      PhotoHelper helper = PhotoHelper.INSTANCE;
      // requireActivity throws IllegalStateException when the fragment is not attached, so the
      // pick starts only from an attached fragment.
      FragmentActivity activity = this.binder.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // The new PickImageCallback receives this click object, so it can reach the binder and its
      // fragment after the pick.
      helper.pickImageForResult(activity, 3, new PickImageCallback(this));
   }
}
