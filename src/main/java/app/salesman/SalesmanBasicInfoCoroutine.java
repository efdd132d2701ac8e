/*
 * Keeps a view model and an agent-id request until a coroutine launcher invokes this object with
 * its continuation. The basic-info query then runs through
 * SalesmanBasicInfoCoroutineKt.salesmanDetailsBasicInfo, whose result is returned as is.
 */
package app.salesman;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.SalesmanDetailsBasicInfoBean;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that SalesmanViewModel.loadBasicInfo launches: a salesman's basic data (queryBusinessInfo).
 */
public final class SalesmanBasicInfoCoroutine implements Function1<Continuation<? super CommonResponseV1<SalesmanDetailsBasicInfoBean>>, Object> {
    public final SalesmanViewModel viewModel;
    public final CommonAgentIdRequest request;

    /**
     * completion is discarded; invoke supplies the continuation actually used.
     */
    public SalesmanBasicInfoCoroutine(SalesmanViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<SalesmanDetailsBasicInfoBean>> continuation) {
        return SalesmanBasicInfoCoroutineKt.salesmanDetailsBasicInfo(viewModel, request, continuation);
    }
}
