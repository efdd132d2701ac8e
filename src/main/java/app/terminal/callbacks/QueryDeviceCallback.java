/*
 * Adapts the wrapped callback to a one-argument Kotlin function: invoke casts the incoming Object
 * to QueryDeviceResponse, deliverDevice forwards it unchanged, and Unit is returned.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.QueryDeviceResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryDeviceCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 callback;

    public final void deliverDevice(QueryDeviceResponse queryDeviceResponse) {
        this.callback.invoke(queryDeviceResponse);
    }

    @Override
    public Unit invoke(Object obj) {
        deliverDevice((QueryDeviceResponse) obj);
        return Unit.INSTANCE;
    }

    public QueryDeviceCallback(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
