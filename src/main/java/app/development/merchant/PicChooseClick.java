/*
 * Click handler for a picture-choosing FrameLayout on OpenMerchantsFragment2. It hides the soft
 * keyboard using the tapped view, then asks the fragment to show its picture-choice dialog.
 */
package app.development.merchant;

import android.widget.FrameLayout;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment2;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PicChooseClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment2 fragment;

   public PicChooseClick(OpenMerchantsFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object arg) {
      this.onPicChooseClick((FrameLayout)arg);
      return Unit.INSTANCE;
   }

   public final void onPicChooseClick(FrameLayout it) {
      Intrinsics.checkNotNullExpressionValue(it, "it");
      // This runs before the dialog opens, so any focused text input loses the keyboard first.
      KeyboardUtils.hideKeyboard(it);
      this.fragment.showPicChooseDialog();
   }
}
