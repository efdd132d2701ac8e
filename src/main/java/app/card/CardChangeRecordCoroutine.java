/*
 * Binds an agent request and a RequestPage to the BankCardViewModel so the launch code can run the
 * history query later as a function of a continuation. invoke passes all three, with that
 * continuation, to CardChangeRecordCoroutineKt.cardChangeRecordCoroutine and returns its result
 * unchanged. Because the page is a fixed field, one instance serves one page.
 */
package app.card;

import com.dalbero.zhy.bean.CardChangeRecordResponse;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.RequestPage;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that BankCardViewModel launches: one page of the settlement card's change history.
 */
public final class CardChangeRecordCoroutine implements Function1<Continuation<? super CommonResponseV1<CardChangeRecordResponse>>, Object> {
    public final BankCardViewModel viewModel;
    public final CommonAgentIdRequest request;
    public final RequestPage page;

    public CardChangeRecordCoroutine(BankCardViewModel viewModel, CommonAgentIdRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CardChangeRecordResponse>> continuation) {
        return CardChangeRecordCoroutineKt.cardChangeRecordCoroutine(viewModel, request, page, continuation);
    }
}
