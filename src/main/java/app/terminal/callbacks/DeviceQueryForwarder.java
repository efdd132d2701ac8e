/*
 * Takes the untyped argument Kotlin passes to invoke and casts it to a device query response.
 * forwardDeviceQuery then relays it to the callback given at construction, and invoke returns
 * Unit.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.QueryDeviceResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 设备查询转发器函数，将查询结果转发给下游回调
 */
public final class DeviceQueryForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 callback;

    public DeviceQueryForwarder(Function1 cb) {
        super(1);
        this.callback = cb;
    }

    /**
     * 将设备查询结果转发给下游回调
     * @param queryResp 查询结果数据
     */
    public final void forwardDeviceQuery(QueryDeviceResponse queryResp) {
        callback.invoke(queryResp);
    }

    @Override
    public Unit invoke(Object o) {
        // A non-null argument of any other type throws ClassCastException here, before the
        // callback runs. A null argument passes the cast and reaches the callback as null.
        QueryDeviceResponse r = (QueryDeviceResponse) o;
        this.forwardDeviceQuery(r);
        return Unit.INSTANCE;
    }
}
