/*
 * Wraps the quote request for a withdrawal as a Function1 over a Continuation. invoke forwards the
 * stored PreWithdrawRequest and the continuation to repository.preWithdraw and returns the
 * PreWithdrawBean response or the suspension marker. Constructing it sends nothing; the call
 * happens only when the launcher invokes it.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.PreWithdrawBean;
import com.dalbero.zhy.bean.PreWithdrawRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that WithdrawalModel launches: the fee and amount actually paid for a withdrawal.
 */
public final class PreWithdrawContinuation implements Function1<Continuation<? super CommonResponseV1<PreWithdrawBean>>, Object> {
    public final WithdrawalModel viewModel;
    public final PreWithdrawRequest request;

    public PreWithdrawContinuation(WithdrawalModel viewModel, PreWithdrawRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<PreWithdrawBean>> continuation) {
        // The repository is fetched from the model at this point, not when the wrapper was built.
        return viewModel.repository.preWithdraw(request, continuation);
    }
}
