/*
 * Captures a view model and an agent-id request for the per-policy terminal statistics query. When
 * invoked with a continuation it calls SalesmanTerminalInfoCoroutineKt.salesmanDetailsTerminalInfo
 * with all three and returns that list response as received.
 */
package app.salesman;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.SalesmanDetailsTerminalInfoBean;
import com.xs.template.bean.CommonResponseV1;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that SalesmanViewModel.loadTerminalInfo launches: a salesman's terminals by policy (queryBusinessPolicyDevStatistics).
 */
public final class SalesmanTerminalInfoCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<SalesmanDetailsTerminalInfoBean>>>, Object> {
    public final SalesmanViewModel viewModel;
    public final CommonAgentIdRequest request;

    /**
     * The completion argument plays no part; invoke's continuation is passed on.
     */
    public SalesmanTerminalInfoCoroutine(SalesmanViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<SalesmanDetailsTerminalInfoBean>>> continuation) {
        return SalesmanTerminalInfoCoroutineKt.salesmanDetailsTerminalInfo(viewModel, request, continuation);
    }
}
