/*
 * Click handler for a close image that hides the soft keyboard using the clicked view and then
 * finishes the merchant management activity it was built with.
 */
package app.merchant.callback;

import android.widget.ImageView;

import app.common.utils.KeyboardUtils;
import com.dalbero.zhy.ui.merchants.MerchantManagementActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseImageClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantManagementActivity activity;

    @Override
    public Unit invoke(Object obj) {
        // The cast assumes the click source is an ImageView, and any other type throws
        // ClassCastException.
        onCloseClick((ImageView) obj);
        return Unit.INSTANCE;
    }

    public final void onCloseClick(ImageView it) {
        Intrinsics.checkNotNullExpressionValue(it, "");
        KeyboardUtils.hideKeyboard(it);
        this.activity.finish();
    }

    public CloseImageClickAction(MerchantManagementActivity activity) {
        super(1);
        this.activity = activity;
    }
}
