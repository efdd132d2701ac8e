/*
 * Back-button handler for the merchant business screen: it hides the soft keyboard through the
 * clicked image view and then finishes the activity.
 */
package app.merchant.callback;

import android.widget.ImageView;

import com.dalbero.zhy.ui.merchants.MerchantManagementBusinessActivity;

import app.common.utils.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MerchantBusinessBackClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantManagementBusinessActivity activity;

    public final void onBackClick(ImageView it) {
        KeyboardUtils.hideKeyboard(it);
        this.activity.finish();
    }

    @Override
    public Unit invoke(Object obj) {
        // A view that is not an ImageView makes this cast throw ClassCastException.
        onBackClick((ImageView) obj);
        return Unit.INSTANCE;
    }

    public MerchantBusinessBackClick(MerchantManagementBusinessActivity activity) {
        super(1);
        this.activity = activity;
    }
}
