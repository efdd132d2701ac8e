/*
 * Click handler for the back-side ID photo area. It hides the soft keyboard, records "OCR_BACK" as
 * the ID card side in the view model, and then opens the photo-choice dialog.
 */
package app.development.merchant;

import android.widget.FrameLayout;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import app.common.utils.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OcrBackPhotoClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment1 fragment;

   public OcrBackPhotoClickListener(OpenMerchantsFragment1 fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void onOcrBackClick(FrameLayout layout) {
      KeyboardUtils.hideKeyboard(layout);
      // The side is set before the dialog opens, so it is already in the model when the dialog's
      // options run.
      OpenMerchantsFragment1.access$getBasisModel$p(this.fragment).getIdCardSide().setValue("OCR_BACK");
      this.fragment.showPicChooseDialog();
   }

   @Override
   public Unit invoke(Object layout) {
      this.onOcrBackClick((FrameLayout)layout);
      return Unit.INSTANCE;
   }
}
