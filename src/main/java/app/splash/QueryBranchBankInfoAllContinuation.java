/*
 * Holds a view model, a branch-bank request and a page until a launcher invokes this object with a
 * continuation. invoke forwards them to viewModel.queryBranchBankInfoAll and returns its result as
 * is. Each page asked for needs its own instance.
 */
package app.splash;

import com.dalbero.zhy.bean.BranchBankRequest;
import com.dalbero.zhy.bean.BranchBankResponse;
import com.xs.template.bean.RequestPage;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that BasisViewModel launches: one page of the branch banks (queryBranchBank).
 */
public final class QueryBranchBankInfoAllContinuation implements Function1<Continuation<? super CommonResponseV1<BranchBankResponse>>, Object> {
    public final BasisViewModel viewModel;
    public final BranchBankRequest request;
    public final RequestPage page;

    /**
     * The completion argument is not kept.
     */
    public QueryBranchBankInfoAllContinuation(BasisViewModel viewModel, BranchBankRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<BranchBankResponse>> continuation) {
        return viewModel.queryBranchBankInfoAll(request, page, continuation);
    }
}
