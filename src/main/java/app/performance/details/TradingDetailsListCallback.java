/*
 * Success adapter for a trading details list request. invoke casts its single argument to
 * TradingDetailsListResponse, hands it to the stored onSuccess function as is, and returns Unit,
 * ignoring what onSuccess returns.
 */
package app.performance.details;

import com.dalbero.zhy.bean.TradingDetailsListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TradingDetailsListCallback extends Lambda implements Function1 {
    public final Function1 $onSuccess;

    public TradingDetailsListCallback(Function1 onSuccess) {
        super(1);
        this.$onSuccess = onSuccess;
    }

    public final void onTradingDetailsListLoaded(TradingDetailsListResponse response) {
        this.$onSuccess.invoke(response);
    }

    @Override
    public Object invoke(Object obj) {
        onTradingDetailsListLoaded((TradingDetailsListResponse) obj);
        return Unit.INSTANCE;
    }
}
