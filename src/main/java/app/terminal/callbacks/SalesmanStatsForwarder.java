/*
 * invoke casts its untyped argument to salesman device statistics, and forwardSalesmanStats passes
 * that object unchanged to the callback captured at construction. invoke returns Unit.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.DeviceSalesmanStatsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 业务员机具统计转发器函数。
 *
 * 接受统计数据并转发给下游的回调接口
 */
public final class SalesmanStatsForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 callback;

    public SalesmanStatsForwarder(Function1 cb) {
        super(1);
        this.callback = cb;
    }

    @Override
    public Unit invoke(Object o) {
        // If the argument is a non-null object of another type, a ClassCastException is thrown
        // here and the downstream callback is skipped.
        DeviceSalesmanStatsResponse response = (DeviceSalesmanStatsResponse) o;
        this.forwardSalesmanStats(response);
        return Unit.INSTANCE;
    }

    public final void forwardSalesmanStats(DeviceSalesmanStatsResponse r) {
        callback.invoke(r);
    }
}
