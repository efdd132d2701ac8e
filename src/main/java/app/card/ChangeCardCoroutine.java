/*
 * Binds a ChangeCardRequest to the BankCardViewModel so the launch code can run the card change
 * later as a function of a continuation. invoke forwards both, with that continuation, to
 * ChangeCardCoroutineKt.changeCardCoroutine and returns its result as is.
 */
package app.card;

import com.dalbero.zhy.bean.ChangeCardRequest;
import com.xs.template.bean.CommonBlankRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that BankCardViewModel launches: change the settlement bank card.
 */
public final class ChangeCardCoroutine implements Function1<Continuation<? super CommonResponseV1<CommonBlankRequest>>, Object> {
    public final BankCardViewModel viewModel;
    public final ChangeCardRequest request;

    public ChangeCardCoroutine(BankCardViewModel viewModel, ChangeCardRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        return ChangeCardCoroutineKt.changeCardCoroutine(viewModel, request, continuation);
    }
}
