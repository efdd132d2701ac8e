/*
 * Packages one rate-template list query for TeamViewModel. The constructor keeps the view model
 * and a TeamRateTemplateRequest, and invoke forwards both with the caller's continuation to
 * queryAgentRateTemplateListCoroutine.
 */
package app.home.callback;

import com.dalbero.zhy.bean.RateTemplateBean;
import com.dalbero.zhy.bean.TeamRateTemplateRequest;
import com.xs.template.bean.CommonResponseV1;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TeamViewModel.loadRateTemplateList launches: the agent's rate templates (queryAgentRateTemplateList).
 */
public final class QueryAgentRateTemplateListCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<RateTemplateBean>>>, Object> {
    public final TeamViewModel viewModel;
    public final TeamRateTemplateRequest request;

    public QueryAgentRateTemplateListCoroutine(TeamViewModel viewModel, TeamRateTemplateRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<RateTemplateBean>>> continuation) {
        // The result is passed up unchanged, typed as a CommonResponseV1 holding a list of
        // RateTemplateBean.
        return QueryAgentRateTemplateListCoroutineKt.queryAgentRateTemplateListCoroutine(viewModel, request, continuation);
    }
}
