/*
 * Error callback for loading the merchant list: whatever ErrorMessage arrives, it tells the
 * activity to end its refresh as failed for the page index captured at construction.
 */
package app.merchant.callback;

import com.dalbero.zhy.ui.merchants.MerchantManagementActivity;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MerchantErrorRefreshHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantManagementActivity activity;
    /**
     * Fixed per handler; for example, a handler built with 2 always passes 2 to finishRefresh.
     */
    public final int pageIndex;

    public final void onErrorMessage(ErrorMessage it) {
        this.activity.finishRefresh(false, pageIndex);
    }

    @Override
    public Unit invoke(Object obj) {
        onErrorMessage((ErrorMessage) obj);
        return Unit.INSTANCE;
    }

    public MerchantErrorRefreshHandler(MerchantManagementActivity activity, int pageIndex) {
        super(1);
        this.activity = activity;
        this.pageIndex = pageIndex;
    }
}
