/*
 * Error callback for a trading list request that ignores the ErrorMessage content and makes the
 * fragment finish refreshing as failed for the page it was created with.
 */
package app.merchant.callback;

import com.dalbero.zhy.ui.merchants.MerchantDetailsTradingFragment;
import com.xs.template.bean.ErrorMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TradingErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantDetailsTradingFragment fragment;
    /**
     * The page number is captured when the callback is built, so finishRefresh is told which
     * page's load failed.
     */
    public final int page;

    public final void onError(ErrorMessage it) {
        this.fragment.finishRefresh(false, this.page);
    }

    @Override
    public Unit invoke(Object obj) {
        onError((ErrorMessage) obj);
        return Unit.INSTANCE;
    }

    public TradingErrorHandler(MerchantDetailsTradingFragment merchantDetailsTradingFragment, int page) {
        super(1);
        this.fragment = merchantDetailsTradingFragment;
        this.page = page;
    }
}
