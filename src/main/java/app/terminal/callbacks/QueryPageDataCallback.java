/*
 * Casts the raw argument to QueryPageDataResponse and forwards it to the stored untyped Function1,
 * always returning Unit.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.QueryPageDataResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryPageDataCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final Function1 callback;

    public QueryPageDataCallback(Function1 onSuccess) {
        super(1);
        this.callback = onSuccess;
    }

    public final void onResponse(QueryPageDataResponse response) {
        // There is no null check here, so a null response reaches the callback as null.
        callback.invoke(response);
    }

    @Override
    public Unit invoke(Object o) {
        onResponse((QueryPageDataResponse)o);
        return Unit.INSTANCE;
    }
}
