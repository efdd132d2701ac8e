/*
 * Wraps one deposit-activity request as a function of a Continuation. invoke takes the
 * continuation supplied by the launcher and passes it, with the stored view model and request, to
 * AllPolicyActivityListCallKt.allPolicyActivityList. It returns that result unchanged.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.ActivityDepositRequest;
import com.dalbero.zhy.bean.terminal.ActivityItemResponse;
import java.util.List;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PolicyViewModel.queryActivityDeposit launches: the deposit activities of a policy.
 */
public final class AllPolicyActivityListCall implements Function1<Continuation<? super CommonResponseV1<? extends List<ActivityItemResponse>>>, Object> {
    public final PolicyViewModel viewModel;
    public final ActivityDepositRequest request;

    /**
     * The completion continuation is accepted but not stored. Each invoke receives its own
     * continuation instead.
     */
    public AllPolicyActivityListCall(PolicyViewModel viewModel, ActivityDepositRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<ActivityItemResponse>>> continuation) {
        return AllPolicyActivityListCallKt.allPolicyActivityList(viewModel, request, continuation);
    }
}
