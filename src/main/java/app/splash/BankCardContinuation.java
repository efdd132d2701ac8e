/*
 * Captures a view model and a bank-card request so a launcher can run the card recognition later.
 * invoke hands both and its continuation to viewModel.bankCard and returns what that call returns.
 */
package app.splash;

import com.dalbero.zhy.bean.BankCardBean;
import com.dalbero.zhy.bean.BankCardRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that BasisViewModel launches: recognise a bank card photo (recognizeBankCard).
 */
public final class BankCardContinuation implements Function1<Continuation<? super CommonResponseV1<BankCardBean>>, Object> {
    public final BasisViewModel viewModel;
    public final BankCardRequest request;

    /**
     * completion is accepted but never stored.
     */
    public BankCardContinuation(BasisViewModel viewModel, BankCardRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<BankCardBean>> continuation) {
        return viewModel.bankCard(request, continuation);
    }
}
