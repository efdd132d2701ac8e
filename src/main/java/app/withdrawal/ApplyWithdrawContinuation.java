/*
 * Holds one withdrawal application ready to run inside WithdrawalModel's coroutine. invoke hands
 * the stored ApplyWithdrawRequest and the continuation to repository.applyWithdraw and returns its
 * result or the suspension marker.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.ApplyWithdrawRequest;
import com.xs.template.bean.CommonBlankRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that WithdrawalModel launches: apply for the withdrawal.
 */
public final class ApplyWithdrawContinuation implements Function1<Continuation<? super CommonResponseV1<CommonBlankRequest>>, Object> {
    public final WithdrawalModel viewModel;
    public final ApplyWithdrawRequest request;

    public ApplyWithdrawContinuation(WithdrawalModel viewModel, ApplyWithdrawRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        // Each invoke calls applyWithdraw once with the same request object; constructing the
        // wrapper performs no call.
        return viewModel.repository.applyWithdraw(request, continuation);
    }
}
