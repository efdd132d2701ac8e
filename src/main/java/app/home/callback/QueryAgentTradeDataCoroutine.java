/*
 * Packages one monthly trade query for TeamViewModel. The view model and a TeamTradeListRequest
 * are stored, and invoke forwards both with the caller's continuation to
 * QueryAgentTradeDataCoroutine in QueryAgentTradeDataCoroutineKt.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamTradeListBean;
import com.dalbero.zhy.bean.TeamTradeListRequest;
import com.xs.template.bean.CommonResponseV1;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TeamViewModel.loadTradeList launches: a sub-agent's trading by month (queryAgentTradeData).
 */
public final class QueryAgentTradeDataCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<TeamTradeListBean>>>, Object> {
    public final TeamViewModel viewModel;
    public final TeamTradeListRequest request;

    public QueryAgentTradeDataCoroutine(TeamViewModel viewModel, TeamTradeListRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<TeamTradeListBean>>> continuation) {
        // This is a static call into the Kt class, not a new instance of this class, even though
        // the names match; its result is returned as is.
        return QueryAgentTradeDataCoroutineKt.QueryAgentTradeDataCoroutine(viewModel, request, continuation);
    }
}
