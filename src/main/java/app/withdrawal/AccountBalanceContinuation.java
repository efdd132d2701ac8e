/*
 * Packages the balance lookup as a Kotlin Function1 over a Continuation, the form a coroutine
 * launcher accepts from Java. invoke passes the stored request and the supplied continuation to
 * repository.getAccountBalance and returns what that returns: the response, or the suspension
 * marker if the call suspends.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.AccountBalanceBean;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that WithdrawalModel launches: the agent's profit-share and deposit balances.
 */
public final class AccountBalanceContinuation implements Function1<Continuation<? super CommonResponseV1<AccountBalanceBean>>, Object> {
    /**
     * The repository is read from this model only when invoke runs, so building the object sends
     * nothing.
     */
    public final WithdrawalModel viewModel;
    public final CommonAgentIdRequest request;

    public AccountBalanceContinuation(WithdrawalModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<AccountBalanceBean>> continuation) {
        return viewModel.repository.getAccountBalance(request, continuation);
    }
}
