/*
 * Holds a bill request and its view model and exposes them as a Function1 over a Continuation, so
 * the request can be started as a coroutine. invoke forwards both, plus the continuation, to
 * queryPayeeBillCoroutine.
 */
package app.home.callback;

import com.dalbero.zhy.bean.QueryPayeeBillRequest;
import com.dalbero.zhy.bean.QueryPayeeBillResponse;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PayeeBillViewModel.queryPayeeBill launches: the trading totals of a date range (queryPayeeBill).
 */
public final class QueryPayeeBillCoroutine implements Function1<Continuation<? super CommonResponseV1<QueryPayeeBillResponse>>, Object> {
    public final PayeeBillViewModel viewModel;
    public final QueryPayeeBillRequest request;

    public QueryPayeeBillCoroutine(PayeeBillViewModel viewModel, QueryPayeeBillRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<QueryPayeeBillResponse>> continuation) {
        // Returns the reply, or the suspension marker while it waits. The fields are final, so
        // another range needs a new instance.
        return QueryPayeeBillCoroutineKt.queryPayeeBillCoroutine(viewModel, request, continuation);
    }
}
