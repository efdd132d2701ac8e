/*
 * Holds a view model and an expansion-data request until a coroutine launcher invokes this object
 * with a continuation. invoke then forwards all three to
 * ExtendedDataQueryCoroutineKt.querySalesmanExtendedData and returns whatever that call returns.
 */
package app.salesman;

import com.dalbero.zhy.bean.ExtendedDataBean;
import com.dalbero.zhy.bean.ExtendedDataRequest;
import com.xs.template.bean.CommonResponseV1;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that SalesmanViewModel.loadExtendedData launches: a salesman's expansion data by month (queryExtendedData).
 */
public final class ExtendedDataQueryCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<ExtendedDataBean>>>, Object> {
    public final SalesmanViewModel viewModel;
    public final ExtendedDataRequest request;

    /**
     * The completion argument is not stored; the continuation passed to invoke is the one used.
     */
    public ExtendedDataQueryCoroutine(SalesmanViewModel viewModel, ExtendedDataRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<ExtendedDataBean>>> continuation) {
        return ExtendedDataQueryCoroutineKt.querySalesmanExtendedData(viewModel, request, continuation);
    }
}
