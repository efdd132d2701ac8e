/*
 * Binds a CommonAgentIdRequest to the BankCardViewModel so the launch code can run the card query
 * later as a function of a continuation. invoke forwards both, with that continuation, to
 * QueryCardCoroutineKt.queryCardCoroutine and returns its result as is.
 */
package app.card;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.QueryCardBean;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that BankCardViewModel launches: the agent's settlement bank card.
 */
public final class QueryCardCoroutine implements Function1<Continuation<? super CommonResponseV1<QueryCardBean>>, Object> {
    public final BankCardViewModel viewModel;
    public final CommonAgentIdRequest request;

    public QueryCardCoroutine(BankCardViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<QueryCardBean>> continuation) {
        return QueryCardCoroutineKt.queryCardCoroutine(viewModel, request, continuation);
    }
}
