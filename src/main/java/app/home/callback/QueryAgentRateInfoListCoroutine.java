/*
 * Packages one rate-list query for TeamViewModel. Construction captures the view model and a
 * TeamRateInfoRequest, and invoke passes them with the continuation to
 * queryAgentRateInfoListCoroutine, whose result comes back as is.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamRateInfoBean;
import com.dalbero.zhy.bean.TeamRateInfoRequest;
import com.xs.template.bean.CommonResponseV1;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TeamViewModel.loadRateInfo launches: a sub-agent's rates (queryAgentRateInfoList).
 */
public final class QueryAgentRateInfoListCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<TeamRateInfoBean>>>, Object> {
    public final TeamViewModel viewModel;
    public final TeamRateInfoRequest request;

    public QueryAgentRateInfoListCoroutine(TeamViewModel viewModel, TeamRateInfoRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    /**
     * The wildcard on List accepts a response whose payload is any List subtype of
     * TeamRateInfoBean.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<TeamRateInfoBean>>> continuation) {
        return QueryAgentRateInfoListCoroutineKt.queryAgentRateInfoListCoroutine(viewModel, request, continuation);
    }
}
