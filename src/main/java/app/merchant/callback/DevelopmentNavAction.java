/*
 * Click handler on a text view that hides the soft keyboard, starts DevelopmentMerchantsActivity
 * and then finishes the merchant management activity, so that screen is not left on the back stack
 * under the new one.
 */
package app.merchant.callback;

import android.widget.TextView;

import app.common.utils.KeyboardUtils;
import com.dalbero.zhy.ui.development.DevelopmentMerchantsActivity;
import com.dalbero.zhy.ui.merchants.MerchantManagementActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DevelopmentNavAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantManagementActivity activity;

    @Override
    public Unit invoke(Object obj) {
        onDevelopmentClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void onDevelopmentClick(TextView it) {
        Intrinsics.checkNotNullExpressionValue(it, "");
        KeyboardUtils.hideKeyboard(it);
        // The empty Pair array means the launch carries no extras, and finish runs only after the
        // start has been requested.
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, DevelopmentMerchantsActivity.class, new Pair[0]);
        this.activity.finish();
    }

    public DevelopmentNavAction(MerchantManagementActivity activity) {
        super(1);
        this.activity = activity;
    }
}
