/*
 * Adapts the home-statistics request to a Function1 taking a Continuation, the form a suspend
 * block takes, so it can run as a coroutine. The agent-id request and view model captured here are
 * forwarded to QueryHomeStatisticsCoroutineKt on each invoke.
 */
package app.home.callback;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.HomeStatisticsBean;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentAccountViewModel.loadHomeStatistics launches: the home statistics.
 */
public final class QueryHomeStatisticsCoroutine implements Function1<Continuation<? super CommonResponseV1<HomeStatisticsBean>>, Object> {
    public final AgentAccountViewModel viewModel;
    public final CommonAgentIdRequest request;

    public QueryHomeStatisticsCoroutine(AgentAccountViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<HomeStatisticsBean>> continuation) {
        // Each invoke sends the same captured request again, so a different agent id needs a new
        // instance.
        return QueryHomeStatisticsCoroutineKt.QueryHomeStatisticsCoroutine(viewModel, request, continuation);
    }
}
