/*
 * Wraps one paged request for devices not bound to a business user as a function of a
 * Continuation. invoke forwards the stored view model, request, page and the given continuation to
 * QueryAgentDevNoListCallKt.queryAgentDevNoListNotBusinessUser and returns that result unchanged.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.DevNoListNotBusinessUser;
import com.dalbero.zhy.bean.terminal.QueryDeviceResponse;
import com.xs.template.bean.RequestPage;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PolicyViewModel.queryDevNoList launches: one page of the agent's devices not given to a salesman.
 */
public final class QueryAgentDevNoListCall implements Function1<Continuation<? super CommonResponseV1<QueryDeviceResponse>>, Object> {
    public final PolicyViewModel viewModel;
    public final DevNoListNotBusinessUser request;
    public final RequestPage page;

    /**
     * The completion argument is ignored. The page is kept alongside the request and is passed on
     * with every invoke.
     */
    public QueryAgentDevNoListCall(PolicyViewModel viewModel, DevNoListNotBusinessUser request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<QueryDeviceResponse>> continuation) {
        return QueryAgentDevNoListCallKt.queryAgentDevNoListNotBusinessUser(viewModel, request, page, continuation);
    }
}
