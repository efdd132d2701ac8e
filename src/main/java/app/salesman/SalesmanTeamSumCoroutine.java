/*
 * Pairs a view model with an agent-id request for the team-totals query. invoke passes both, with
 * the continuation it is given, to SalesmanTeamSumCoroutineKt.querySalesmanTeamSum and returns
 * that result.
 */
package app.salesman;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.TeamSumBean;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that SalesmanViewModel.loadTeamSum launches: the salesmen totals (queryBusinessTeamSum).
 */
public final class SalesmanTeamSumCoroutine implements Function1<Continuation<? super CommonResponseV1<TeamSumBean>>, Object> {
    public final SalesmanViewModel viewModel;
    public final CommonAgentIdRequest request;

    /**
     * completion is ignored; only the two fields carry state.
     */
    public SalesmanTeamSumCoroutine(SalesmanViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<TeamSumBean>> continuation) {
        return SalesmanTeamSumCoroutineKt.querySalesmanTeamSum(viewModel, request, continuation);
    }
}
