/*
 * Defers the bill query until invoke, which forwards the stored BillRequest and the coroutine's
 * continuation to repository.queryBillList and returns its result or the suspension marker. The
 * wildcard list type is how a Kotlin List of BillBean appears in Java.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.BillBean;
import com.dalbero.zhy.bean.BillRequest;
import com.xs.template.bean.CommonResponseV1;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that WithdrawalModel launches: one month of the agent's bills.
 */
public final class BillListContinuation implements Function1<Continuation<? super CommonResponseV1<? extends List<BillBean>>>, Object> {
    public final WithdrawalModel viewModel;
    public final BillRequest request;

    public BillListContinuation(WithdrawalModel viewModel, BillRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<BillBean>>> continuation) {
        // The request is fixed at construction, so another month needs a new instance.
        return viewModel.repository.queryBillList(request, continuation);
    }
}
