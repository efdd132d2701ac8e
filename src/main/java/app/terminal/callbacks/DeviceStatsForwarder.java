/*
 * Adapts an untyped one-argument Kotlin callback to device statistics. invoke casts the argument
 * to a DeviceStatsResponse, and forwardDeviceStats passes it on to the callback held in the field.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.DeviceStatsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 设备统计转发器函数，接受统计信息并转发给下游回调接口
 */
public final class DeviceStatsForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 callback;

    public DeviceStatsForwarder(Function1 cb) {
        super(1);
        this.callback = cb;
    }

    @Override
    public Unit invoke(Object o) {
        // An argument of the wrong type fails with ClassCastException at this cast, so the
        // downstream callback is not called.
        DeviceStatsResponse response = (DeviceStatsResponse) o;
        this.forwardDeviceStats(response);
        return Unit.INSTANCE;
    }

    public final void forwardDeviceStats(DeviceStatsResponse r) {
        callback.invoke(r);
    }
}
