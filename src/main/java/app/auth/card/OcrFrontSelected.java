/*
 * Starts OCR for the photo side of the identity card. It hides the keyboard, records OCR_FRONT as
 * the card side in the view model, then calls startOcr.
 */
package app.auth.card;

import app.common.utils.KeyboardUtilsKt;
import android.widget.FrameLayout;

import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 选择照片面(OCR正面) */
public final class OcrFrontSelected extends Lambda implements Function1 {
    public final AuthActivity activity;

    @Override
    public Object invoke(Object frameLayout) {
        onOcrFrontClick((FrameLayout) frameLayout);
        return Unit.INSTANCE;
    }

    public OcrFrontSelected(AuthActivity authActivity) {
        super(1);
        this.activity = authActivity;
    }

    public final void onOcrFrontClick(FrameLayout frameLayout) {
        KeyboardUtilsKt.hideKeyboard(frameLayout);
        // The side value stored before startOcr is the only difference from OcrBackSelected, which
        // stores OCR_BACK instead.
        AuthActivity.getViewModel(activity).getIdCardSide().setValue("OCR_FRONT");
        AuthActivity.startOcr(activity);
    }
}
