/*
 * Shapes the month-sum request as a Function1 over a Continuation, the form of a suspend lambda,
 * so it can run as a coroutine. The constructor captures the view model and request, and invoke
 * hands both on, with the continuation, to QueryAgentTradeMonthSumCoroutineKt.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamTradeListBean;
import com.dalbero.zhy.bean.TeamTradeListRequest;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TeamViewModel.loadTradeDetail launches: a sub-agent's trading for one month (queryAgentTradeMonthSum).
 */
public final class QueryAgentTradeMonthSumCoroutine implements Function1<Continuation<? super CommonResponseV1<TeamTradeListBean>>, Object> {
    public final TeamViewModel viewModel;
    public final TeamTradeListRequest request;

    public QueryAgentTradeMonthSumCoroutine(TeamViewModel viewModel, TeamTradeListRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<TeamTradeListBean>> continuation) {
        // Yields the reply itself, or the coroutine suspension marker when the call suspends.
        return QueryAgentTradeMonthSumCoroutineKt.QueryAgentTradeMonthSumCoroutine(viewModel, request, continuation);
    }
}
