/*
 * Wraps a success callback for trading details. invoke casts its argument to
 * TradingDetailsResponse and passes it unchanged to the stored callback, then returns Unit
 * whatever that callback returns.
 */
package app.performance.details;

import com.dalbero.zhy.bean.TradingDetailsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TradingDetailsCallback extends Lambda implements Function1 {
    public final Function1 $callback;

    public TradingDetailsCallback(Function1 callback) {
        super(1);
        this.$callback = callback;
    }

    public final void onTradingDetailsLoaded(TradingDetailsResponse response) {
        this.$callback.invoke(response);
    }

    @Override
    public Object invoke(Object obj) {
        onTradingDetailsLoaded((TradingDetailsResponse) obj);
        return Unit.INSTANCE;
    }
}
