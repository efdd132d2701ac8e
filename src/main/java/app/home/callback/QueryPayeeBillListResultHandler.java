/*
 * Success adapter for PayeeBillViewModel.queryPayeeBillList. It casts the raw result to
 * QueryPayeeBillListResponse and calls the callback only when that result is non-null.
 */
package app.home.callback;

import com.dalbero.zhy.bean.QueryPayeeBillListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryPayeeBillListResultHandler extends Lambda implements Function1 {
    public final Function1 callback;

    public QueryPayeeBillListResultHandler(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        notifySuccess((QueryPayeeBillListResponse) obj);
        return Unit.INSTANCE;
    }

    public final void notifySuccess(QueryPayeeBillListResponse queryPayeeBillListResponse) {
        // A null response is dropped, so the caller's onSuccess is not called at all in that case.
        if (queryPayeeBillListResponse != null) {
            this.callback.invoke(queryPayeeBillListResponse);
        }
    }
}
