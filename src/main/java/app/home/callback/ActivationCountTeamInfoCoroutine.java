/*
 * Holds one paged activation-by-member query. PayeeBillViewModel passes the request and a
 * RequestPage at construction, and invoke forwards the view model, both of them and the
 * continuation to activationCountTeamInfoCoroutine, returning that result.
 */
package app.home.callback;

import com.dalbero.zhy.bean.ActivationCountRequest;
import com.dalbero.zhy.bean.ActivationCountTeamResponse;
import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.RequestPage;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PayeeBillViewModel.queryActivationCountTeam launches: one page of activations by team member (queryActivationTeamInfo).
 */
public final class ActivationCountTeamInfoCoroutine implements Function1<Continuation<? super CommonResponseV1<ActivationCountTeamResponse>>, Object> {
    public final PayeeBillViewModel viewModel;
    public final ActivationCountRequest request;
    /**
     * Fixed for each instance, so fetching the next page means building a new object with a new
     * RequestPage.
     */
    public final RequestPage page;

    public ActivationCountTeamInfoCoroutine(PayeeBillViewModel viewModel, ActivationCountRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<ActivationCountTeamResponse>> continuation) {
        // The arguments go in this order: request, then page, then continuation.
        return ActivationCountTeamInfoCoroutineKt.activationCountTeamInfoCoroutine(viewModel, request, page, continuation);
    }
}
