/*
 * Forwards a loaded list of trading detail rows to the stored callback. invoke casts its argument
 * to List, passes it on unchanged and returns Unit, ignoring the callback's own result.
 */
package app.performance.details;

import com.dalbero.zhy.bean.TradingDetailsListResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TradingListCallback extends Lambda implements Function1 {
    public final Function1 $callback;

    public TradingListCallback(Function1 callback) {
        super(1);
        this.$callback = callback;
    }

    public final void onTradingListLoaded(List<TradingDetailsListResponse> responses) {
        this.$callback.invoke(responses);
    }

    @Override
    public Object invoke(Object obj) {
        onTradingListLoaded((List) obj);
        return Unit.INSTANCE;
    }
}
