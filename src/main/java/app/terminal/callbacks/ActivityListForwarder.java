/*
 * Adapts a wrapped one-argument function so it can be passed where a Function1 is expected. Each
 * incoming object is cast to a list of activity items and handed on unchanged, and Unit is
 * returned.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.ActivityItemResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityListForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 callback;

    public ActivityListForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void handleActivities(List<ActivityItemResponse> list) {
        this.callback.invoke(list);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        // The cast is unchecked, so an argument that is not a List throws ClassCastException here.
        handleActivities((List) obj);
        return Unit.INSTANCE;
    }
}
