/*
 * Holds a view model, a terminal-details request and one page so a launcher can later fetch that
 * page. invoke passes all three and the continuation to
 * SalesmanTerminalDetailsCoroutineKt.salesmanTerminalDetails and returns the result unchanged.
 * Each further page needs a new instance.
 */
package app.salesman;

import com.dalbero.zhy.bean.SalesmanTerminalDetailsBean;
import com.dalbero.zhy.bean.SalesmanTerminalDetailsRequest;
import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.RequestPage;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that SalesmanViewModel.loadTerminalDetails launches: one page of a salesman's terminals (querySalesmanTerminalDetails).
 */
public final class SalesmanTerminalDetailsCoroutine implements Function1<Continuation<? super CommonResponseV1<SalesmanTerminalDetailsBean>>, Object> {
    public final SalesmanViewModel viewModel;
    public final SalesmanTerminalDetailsRequest request;
    public final RequestPage page;

    /**
     * The completion continuation is accepted but never stored.
     */
    public SalesmanTerminalDetailsCoroutine(SalesmanViewModel viewModel, SalesmanTerminalDetailsRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<SalesmanTerminalDetailsBean>> continuation) {
        return SalesmanTerminalDetailsCoroutineKt.salesmanTerminalDetails(viewModel, request, page, continuation);
    }
}
