/*
 * Packages the team-totals query for TeamViewModel. It keeps the view model and a
 * CommonAgentIdRequest, and invoke passes both with the continuation to QueryAgentTeamSumCoroutine
 * in QueryAgentTeamSumCoroutineKt, returning that result.
 */
package app.home.callback;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.TeamSumBean;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TeamViewModel.loadTeamSum launches: the team totals (queryAgentTeamSum).
 */
public final class QueryAgentTeamSumCoroutine implements Function1<Continuation<? super CommonResponseV1<TeamSumBean>>, Object> {
    public final TeamViewModel viewModel;
    public final CommonAgentIdRequest request;

    public QueryAgentTeamSumCoroutine(TeamViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<TeamSumBean>> continuation) {
        // This calls a function in the Kt class that shares the class's capitalised name; it does
        // not call this constructor.
        return QueryAgentTeamSumCoroutineKt.QueryAgentTeamSumCoroutine(viewModel, request, continuation);
    }
}
