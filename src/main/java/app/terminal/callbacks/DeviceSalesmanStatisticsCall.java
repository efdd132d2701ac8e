/*
 * Wraps one salesman statistics request as a function of a Continuation. invoke forwards the
 * stored view model, request and the given continuation to
 * DeviceSalesmanStatisticsCallKt.deviceSalesmanStatistics and returns that result unchanged.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.DeviceSalesmanStatisticsRequest;
import com.dalbero.zhy.bean.terminal.DeviceSalesmanStatsResponse;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PolicyViewModel.querySalesmanStatistics launches: the salesman's device totals for a policy.
 */
public final class DeviceSalesmanStatisticsCall implements Function1<Continuation<? super CommonResponseV1<DeviceSalesmanStatsResponse>>, Object> {
    public final PolicyViewModel viewModel;
    public final DeviceSalesmanStatisticsRequest request;

    /**
     * The completion argument is ignored, and only the view model and request are kept.
     */
    public DeviceSalesmanStatisticsCall(PolicyViewModel viewModel, DeviceSalesmanStatisticsRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<DeviceSalesmanStatsResponse>> continuation) {
        return DeviceSalesmanStatisticsCallKt.deviceSalesmanStatistics(viewModel, request, continuation);
    }
}
