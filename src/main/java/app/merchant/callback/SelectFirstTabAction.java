/*
 * Click handler that switches MerchantDetailsActivity to index 0 whenever its text view is
 * clicked, paired with the handler that selects index 1.
 */
package app.merchant.callback;

import android.widget.TextView;

import com.dalbero.zhy.ui.merchants.MerchantDetailsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectFirstTabAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantDetailsActivity activity;

    @Override
    public Unit invoke(Object obj) {
        // The argument is cast to TextView only to fit the signature, and its value is never read.
        onTabFirstClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void onTabFirstClick(TextView it) {
        this.activity.switchIndex(0);
    }

    public SelectFirstTabAction(MerchantDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
