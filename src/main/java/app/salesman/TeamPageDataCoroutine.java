/*
 * Keeps a view model, a team-page request and a page for one page of the team's salesmen. When a
 * launcher invokes it with a continuation, the three and that continuation go to
 * TeamPageDataCoroutineKt.querySalesmanTeamPageData, and the result is returned unchanged.
 */
package app.salesman;

import com.dalbero.zhy.bean.TeamPageRequest;
import com.dalbero.zhy.bean.TeamSalesmanPageBean;
import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.RequestPage;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that SalesmanViewModel.loadTeamPage launches: one page of salesmen (queryBusinessTeamPageData).
 */
public final class TeamPageDataCoroutine implements Function1<Continuation<? super CommonResponseV1<TeamSalesmanPageBean>>, Object> {
    public final SalesmanViewModel viewModel;
    public final TeamPageRequest request;
    public final RequestPage page;

    /**
     * The completion argument is not retained; each page gets its own instance.
     */
    public TeamPageDataCoroutine(SalesmanViewModel viewModel, TeamPageRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<TeamSalesmanPageBean>> continuation) {
        return TeamPageDataCoroutineKt.querySalesmanTeamPageData(viewModel, request, page, continuation);
    }
}
