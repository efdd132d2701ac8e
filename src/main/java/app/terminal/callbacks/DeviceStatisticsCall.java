/*
 * Wraps one device statistics request as a function of a Continuation. invoke forwards the stored
 * view model, request and the given continuation to DeviceStatisticsCallKt.deviceStatistics and
 * returns that result unchanged.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.DeviceStatisticsRequest;
import com.dalbero.zhy.bean.terminal.DeviceStatsResponse;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PolicyViewModel.queryDeviceStatistics launches: the agent's device totals for a policy.
 */
public final class DeviceStatisticsCall implements Function1<Continuation<? super CommonResponseV1<DeviceStatsResponse>>, Object> {
    public final PolicyViewModel viewModel;
    public final DeviceStatisticsRequest request;

    /**
     * The completion argument is ignored, and only the view model and request are kept.
     */
    public DeviceStatisticsCall(PolicyViewModel viewModel, DeviceStatisticsRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<DeviceStatsResponse>> continuation) {
        return DeviceStatisticsCallKt.deviceStatistics(viewModel, request, continuation);
    }
}
