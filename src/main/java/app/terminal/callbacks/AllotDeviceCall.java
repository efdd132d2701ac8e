/*
 * Wraps one allot request as a function of a Continuation. invoke forwards the stored view model,
 * the DeviceCallBackRequest and the given continuation to AllotDeviceCallKt.allotDevice and
 * returns that result unchanged.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.DeviceCallBackRequest;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PolicyViewModel.allotDevices launches: allot the devices to a sub-agent.
 */
public final class AllotDeviceCall implements Function1<Continuation<? super CommonResponseV1<String>>, Object> {
    public final PolicyViewModel viewModel;
    public final DeviceCallBackRequest request;

    /**
     * The completion argument is ignored, and only the view model and request are kept.
     */
    public AllotDeviceCall(PolicyViewModel viewModel, DeviceCallBackRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<String>> continuation) {
        return AllotDeviceCallKt.allotDevice(viewModel, request, continuation);
    }
}
