/*
 * Adapts the wrapped callback to a one-argument Kotlin function: invoke casts the incoming Object
 * to a List of DeviceRateResponse, deliverList passes it on unchanged, and Unit is returned.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.DeviceRateResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DeviceRateListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 callback;

    public final void deliverList(List<DeviceRateResponse> list) {
        this.callback.invoke(list);
    }

    @Override
    public Unit invoke(Object obj) {
        deliverList((List) obj);
        return Unit.INSTANCE;
    }

    public DeviceRateListCallback(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
