/*
 * Wraps one all-policy deposit request as a function of a Continuation. invoke forwards the stored
 * view model, request and the given continuation to AllPolicyDepositCallKt.allPolicyDeposit and
 * returns that result unchanged.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.AllPolicyDepositRequest;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PolicyViewModel.submitAllPolicyDeposit launches: set the deposit activity of the devices.
 */
public final class AllPolicyDepositCall implements Function1<Continuation<? super CommonResponseV1<String>>, Object> {
    public final PolicyViewModel viewModel;
    public final AllPolicyDepositRequest request;

    /**
     * The completion argument is ignored, and only the view model and request are kept.
     */
    public AllPolicyDepositCall(PolicyViewModel viewModel, AllPolicyDepositRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<String>> continuation) {
        return AllPolicyDepositCallKt.allPolicyDeposit(viewModel, request, continuation);
    }
}
