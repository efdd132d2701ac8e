/*
 * Binds a view model, an expansion-detail request and a page, so a coroutine launcher can run the
 * query later by invoking this object with its continuation. invoke passes all three and that
 * continuation to ExtendedDataDetailCoroutineKt.querySalesmanExtendedDetail and returns its result
 * as is.
 */
package app.salesman;

import com.dalbero.zhy.bean.ExtendedDataDetailBean;
import com.dalbero.zhy.bean.ExtendedDataDetailRequest;
import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.RequestPage;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that SalesmanViewModel.loadExtendedDetail launches: one page of expansion details (queryExtendedDetailInfo).
 */
public final class ExtendedDataDetailCoroutine implements Function1<Continuation<? super CommonResponseV1<ExtendedDataDetailBean>>, Object> {
    public final SalesmanViewModel viewModel;
    public final ExtendedDataDetailRequest request;
    public final RequestPage page;

    /**
     * The completion continuation is ignored. Each page needs its own instance, because the page
     * is fixed here.
     */
    public ExtendedDataDetailCoroutine(SalesmanViewModel viewModel, ExtendedDataDetailRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<ExtendedDataDetailBean>> continuation) {
        return ExtendedDataDetailCoroutineKt.querySalesmanExtendedDetail(viewModel, request, page, continuation);
    }
}
