/*
 * Success adapter for PayeeBillViewModel.queryPayeeBill that casts the raw result to
 * QueryPayeeBillResponse and forwards it.
 */
package app.home.callback;

import com.dalbero.zhy.bean.QueryPayeeBillResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryPayeeBillResultHandler extends Lambda implements Function1 {
    public final Function1 callback;

    public QueryPayeeBillResultHandler(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        notifySuccess((QueryPayeeBillResponse) obj);
        return Unit.INSTANCE;
    }

    public final void notifySuccess(QueryPayeeBillResponse queryPayeeBillResponse) {
        // A null response ends here without calling the callback, and queryPayeeBill passes no
        // error handler either.
        if (queryPayeeBillResponse != null) {
            this.callback.invoke(queryPayeeBillResponse);
        }
    }
}
