/*
 * Turns the trading-totals request into a Function1 over a Continuation so it can be launched as a
 * coroutine body. The view model and request are fixed at construction and passed, with the
 * continuation, to QueryAgentTradeSumCoroutineKt on every invoke.
 */
package app.home.callback;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.TeamTradeInfoBean;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TeamViewModel.loadTradeInfo launches: a sub-agent's trading totals (queryAgentTradeSum).
 */
public final class QueryAgentTradeSumCoroutine implements Function1<Continuation<? super CommonResponseV1<TeamTradeInfoBean>>, Object> {
    public final TeamViewModel viewModel;
    public final CommonAgentIdRequest request;

    public QueryAgentTradeSumCoroutine(TeamViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<TeamTradeInfoBean>> continuation) {
        // Gives the reply, or the suspension marker if the call suspends.
        return QueryAgentTradeSumCoroutineKt.QueryAgentTradeSumCoroutine(viewModel, request, continuation);
    }
}
