/*
 * Packages one template-rate query for TeamViewModel. It stores the view model and a
 * TeamRateInfoRequest, and invoke hands both plus the continuation to
 * queryAgentRateNewInfoListCoroutine, returning that result untouched.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamRateInfoRequest;
import com.dalbero.zhy.bean.TemplateRateBean;
import com.xs.template.bean.CommonResponseV1;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TeamViewModel.loadRateInfoTemplates launches: the rates of a template (queryTemplateRateInfoList).
 */
public final class QueryAgentRateNewInfoListCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<TemplateRateBean>>>, Object> {
    public final TeamViewModel viewModel;
    /**
     * Same request type as the rate-list call, but the answer is a list of TemplateRateBean rather
     * than TeamRateInfoBean.
     */
    public final TeamRateInfoRequest request;

    public QueryAgentRateNewInfoListCoroutine(TeamViewModel viewModel, TeamRateInfoRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<TemplateRateBean>>> continuation) {
        return QueryAgentRateNewInfoListCoroutineKt.queryAgentRateNewInfoListCoroutine(viewModel, request, continuation);
    }
}
