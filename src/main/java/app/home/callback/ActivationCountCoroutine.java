/*
 * Holds one activation-count request for PayeeBillViewModel's launch. The constructor stores the
 * view model and request, and invoke hands both plus the caller's continuation to
 * activationCountCoroutine, returning its result unchanged.
 */
package app.home.callback;

import com.dalbero.zhy.bean.ActivationCountRequest;
import com.dalbero.zhy.bean.ActivationCountResponse;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PayeeBillViewModel.queryActivationCount launches: the activation count of a date range (sumActivationByDate).
 */
public final class ActivationCountCoroutine implements Function1<Continuation<? super CommonResponseV1<ActivationCountResponse>>, Object> {
    public final PayeeBillViewModel viewModel;
    public final ActivationCountRequest request;

    public ActivationCountCoroutine(PayeeBillViewModel viewModel, ActivationCountRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<ActivationCountResponse>> continuation) {
        // Every invoke reuses the request captured at construction, so a changed range needs a new
        // instance.
        return ActivationCountCoroutineKt.activationCountCoroutine(viewModel, request, continuation);
    }
}
