/*
 * Starts OCR for the back of the identity card. It hides the keyboard, records OCR_BACK as the
 * card side in the view model, then calls startOcr.
 */
package app.auth.card;

import app.common.utils.KeyboardUtilsKt;
import android.widget.FrameLayout;

import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 选择反面(OCR反面) */
public final class OcrBackSelected extends Lambda implements Function1 {
    public final AuthActivity activity;

    @Override
    public Object invoke(Object frameLayout) {
        onOcrBackClick((FrameLayout) frameLayout);
        return Unit.INSTANCE;
    }

    public OcrBackSelected(AuthActivity authActivity) {
        super(1);
        this.activity = authActivity;
    }

    public final void onOcrBackClick(FrameLayout frameLayout) {
        KeyboardUtilsKt.hideKeyboard(frameLayout);
        // The side value stored before startOcr is the only difference from OcrFrontSelected,
        // which stores OCR_FRONT instead.
        AuthActivity.getViewModel(activity).getIdCardSide().setValue("OCR_BACK");
        AuthActivity.startOcr(activity);
    }
}
