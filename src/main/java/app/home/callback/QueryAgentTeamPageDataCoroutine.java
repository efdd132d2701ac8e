/*
 * Packages one page of the sub-agent list for TeamViewModel. The constructor stores the view
 * model, a TeamPageRequest and a RequestPage, and invoke forwards all three with the continuation
 * to queryAgentTeamPageDataCoroutine.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamPageBean;
import com.dalbero.zhy.bean.TeamPageRequest;
import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.RequestPage;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TeamViewModel.loadTeamPage launches: one page of sub-agents (queryAgentTeamPageData).
 */
public final class QueryAgentTeamPageDataCoroutine implements Function1<Continuation<? super CommonResponseV1<TeamPageBean>>, Object> {
    public final TeamViewModel viewModel;
    public final TeamPageRequest request;
    /**
     * Fixed once built, so paging further needs a new instance with the next RequestPage.
     */
    public final RequestPage page;

    public QueryAgentTeamPageDataCoroutine(TeamViewModel viewModel, TeamPageRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<TeamPageBean>> continuation) {
        // The result is returned unchanged.
        return QueryAgentTeamPageDataCoroutineKt.queryAgentTeamPageDataCoroutine(viewModel, request, page, continuation);
    }
}
