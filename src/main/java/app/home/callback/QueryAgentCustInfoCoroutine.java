/*
 * Packages one sub-agent info query for TeamViewModel. The view model and a CommonAgentIdRequest
 * are stored, and invoke forwards both with the continuation to queryAgentCustInfoCoroutine,
 * returning its result unchanged.
 */
package app.home.callback;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.TeamBasicInInfoBean;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TeamViewModel.loadBasicInfo launches: a sub-agent's basic information (queryAgentCustInfo).
 */
public final class QueryAgentCustInfoCoroutine implements Function1<Continuation<? super CommonResponseV1<TeamBasicInInfoBean>>, Object> {
    public final TeamViewModel viewModel;
    /**
     * The team-sum and policy-list calls take this same request type, so one agent-id object can
     * feed all three.
     */
    public final CommonAgentIdRequest request;

    public QueryAgentCustInfoCoroutine(TeamViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<TeamBasicInInfoBean>> continuation) {
        return QueryAgentCustInfoCoroutineKt.queryAgentCustInfoCoroutine(viewModel, request, continuation);
    }
}
