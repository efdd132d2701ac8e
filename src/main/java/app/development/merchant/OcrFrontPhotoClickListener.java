/*
 * Click handler for the front-side ID photo area. It hides the soft keyboard, stores "OCR_FRONT"
 * as the ID card side in the view model, and then shows the photo-choice dialog.
 */
package app.development.merchant;

import android.widget.FrameLayout;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import app.common.utils.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OcrFrontPhotoClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment1 fragment;

   public OcrFrontPhotoClickListener(OpenMerchantsFragment1 fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void onOcrFrontClick(FrameLayout layout) {
      KeyboardUtils.hideKeyboard(layout);
      // This must come before showPicChooseDialog, so the side is already recorded when the camera
      // or gallery option is picked.
      OpenMerchantsFragment1.access$getBasisModel$p(this.fragment).getIdCardSide().setValue("OCR_FRONT");
      this.fragment.showPicChooseDialog();
   }

   @Override
   public Unit invoke(Object layout) {
      this.onOcrFrontClick((FrameLayout)layout);
      return Unit.INSTANCE;
   }
}
