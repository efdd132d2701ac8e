/*
 * Defers the request for one page of rate templates. The filter and the page are both fixed at
 * construction, so fetching the next page means building a new instance with a new RequestPage.
 */
package app.policy;

import com.dalbero.zhy.bean.SelectPageListRequest;
import com.dalbero.zhy.bean.SelectPageListResponse;
import com.xs.template.bean.RequestPage;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.loadSelectPageList launches: one page of rate templates.
 */
public final class AgentPolicyViewModel$loadSelectPageList$1 implements Function1<Continuation<? super CommonResponseV1<SelectPageListResponse>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final SelectPageListRequest request;
    public final RequestPage page;

    public AgentPolicyViewModel$loadSelectPageList$1(AgentPolicyViewModel viewModel, SelectPageListRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    /**
     * The helper receives its arguments in the order viewModel, request, page, continuation.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<SelectPageListResponse>> continuation) {
        return SelectPageListContinuationKt.selectPageList(viewModel, request, page, continuation);
    }
}
