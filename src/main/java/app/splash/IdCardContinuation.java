/*
 * Stores a view model and an ID-card request until a coroutine launcher invokes this object with
 * its continuation. The call then goes to viewModel.idCard, and its result is passed back as is.
 */
package app.splash;

import com.dalbero.zhy.bean.IdCardBean;
import com.dalbero.zhy.bean.IdCardRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that BasisViewModel launches: recognise one side of an ID card (recognizeIdCard).
 */
public final class IdCardContinuation implements Function1<Continuation<? super CommonResponseV1<IdCardBean>>, Object> {
    public final BasisViewModel viewModel;
    public final IdCardRequest request;

    /**
     * The completion continuation plays no part in the call.
     */
    public IdCardContinuation(BasisViewModel viewModel, IdCardRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<IdCardBean>> continuation) {
        return viewModel.idCard(request, continuation);
    }
}
