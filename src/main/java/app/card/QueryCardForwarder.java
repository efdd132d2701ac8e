/*
 * Adapter that passes a QueryCardBean unchanged to the Function1 given at construction and returns
 * Unit, letting a caller's success callback receive the card query result.
 */
package app.card;

import com.dalbero.zhy.bean.QueryCardBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryCardForwarder extends Lambda<Unit> implements Function1<QueryCardBean, Unit> {
    public final Function1 onSuccess;

    @Override
    public Unit invoke(QueryCardBean it) {
        forwardQuery(it);
        return Unit.INSTANCE;
    }

    public final void forwardQuery(QueryCardBean it) {
        this.onSuccess.invoke(it);
    }

    public QueryCardForwarder(Function1 onSuccess) {
        super(1);
        this.onSuccess = onSuccess;
    }
}
