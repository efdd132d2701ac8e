/*
 * Starts network queries for payee bills, profit totals and activation counts through one
 * AgentRepository, each as a coroutine launched by CoroutineHelpersKt.launchCall$default. Each
 * public method checks its arguments for null and builds a coroutine object holding this view
 * model and the request. It also wraps onSuccess in a result adapter that forwards the response.
 * Only the two paged queries take onError and pass it on wrapped; the other three pass null in
 * that slot. Results reach callers only through the callbacks, since every method returns void.
 */
package app.home.callback;

import app.common.adapter.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;
import agent.api.AgentRepository;
import com.dalbero.zhy.bean.ActivationCountRequest;
import com.dalbero.zhy.bean.ActivationCountResponse;
import com.dalbero.zhy.bean.ActivationCountTeamResponse;
import com.dalbero.zhy.bean.ProfitTotalResponse;
import com.dalbero.zhy.bean.QueryPayeeBillListRequest;
import com.dalbero.zhy.bean.QueryPayeeBillListResponse;
import com.dalbero.zhy.bean.QueryPayeeBillRequest;
import com.dalbero.zhy.bean.QueryPayeeBillResponse;
import com.xs.template.bean.ErrorMessage;
import com.xs.template.bean.RequestPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayeeBillViewModel extends BaseViewModel {
    /**
     * A single repository instance serves every query made through this view model.
     */
    public final AgentRepository api = new AgentRepository();

    /**
     * Static accessor that returns the repository of the given view model; it does not create one.
     */
    public static final AgentRepository getApi(PayeeBillViewModel payeeBillViewModel) {
        return payeeBillViewModel.api;
    }

    public final void queryPayeeBillList(QueryPayeeBillListRequest queryPayeeBillListRequest, RequestPage requestPage,
            Function1<? super QueryPayeeBillListResponse, Unit> onSuccess,
            Function1<? super ErrorMessage, Unit> onError) {
        // The strings are the names reported in the exception thrown for a null argument, so data,
        // page, onSuccess or onError identifies which argument was null.
        Intrinsics.checkParameterIsNotNull(queryPayeeBillListRequest, "data");
        Intrinsics.checkParameterIsNotNull(requestPage, "page");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        QueryPayeeBillListCoroutine queryPayeeBillListCoroutine = new QueryPayeeBillListCoroutine(this, queryPayeeBillListRequest, requestPage, null);
        // QueryPayeeBillListResultHandler forwards only non-null responses, so onSuccess is never
        // called with null for this query.
        QueryPayeeBillListResultHandler resultHandler = new QueryPayeeBillListResultHandler(onSuccess);
        // onError reaches the launcher wrapped in ErrorMessageHandler, which casts each error to
        // ErrorMessage before calling it.
        CoroutineHelpersKt.launchCall$default(false, false, queryPayeeBillListCoroutine, new ErrorMessageHandler(onError), resultHandler, 3, (Object) null);
    }

    public final void queryPayeeBill(QueryPayeeBillRequest queryPayeeBillRequest, Function1<? super QueryPayeeBillResponse, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(queryPayeeBillRequest, "data");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        QueryPayeeBillCoroutine queryPayeeBillCoroutine = new QueryPayeeBillCoroutine(this, queryPayeeBillRequest, null);
        // null fills the error-handler slot, so this caller supplies no error callback.
        // QueryPayeeBillResultHandler also drops null responses.
        CoroutineHelpersKt.launchCall$default(false, false, queryPayeeBillCoroutine, null, new QueryPayeeBillResultHandler(onSuccess), 11, (Object) null);
    }

    public final void queryProfitTotal(QueryPayeeBillListRequest queryPayeeBillListRequest, Function1<? super ProfitTotalResponse, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(queryPayeeBillListRequest, "data");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        ProfitTotalCoroutine profitTotalCoroutine = new ProfitTotalCoroutine(this, queryPayeeBillListRequest, null);
        // As with queryPayeeBill, no error handler is passed; ProfitTotalResultHandler forwards
        // the response even when it is null.
        CoroutineHelpersKt.launchCall$default(false, false, profitTotalCoroutine, null, new ProfitTotalResultHandler(onSuccess), 11, (Object) null);
    }

    public final void queryActivationCount(ActivationCountRequest activationCountRequest, Function1<? super ActivationCountResponse, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(activationCountRequest, "data");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        ActivationCountCoroutine activationCountCoroutine = new ActivationCountCoroutine(this, activationCountRequest, null);
        // Takes only onSuccess; the null error slot matches the other unpaged queries.
        CoroutineHelpersKt.launchCall$default(false, false, activationCountCoroutine, null, new ActivationCountCallbackAdapter(onSuccess), 11, (Object) null);
    }

    public final void queryActivationCountTeam(ActivationCountRequest activationCountRequest, RequestPage requestPage,
            Function1<? super ActivationCountTeamResponse, Unit> onSuccess,
            Function1<? super ErrorMessage, Unit> onError) {
        Intrinsics.checkParameterIsNotNull(activationCountRequest, "data");
        Intrinsics.checkParameterIsNotNull(requestPage, "page");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        ActivationCountTeamInfoCoroutine activationCountTeamInfoCoroutine = new ActivationCountTeamInfoCoroutine(this, activationCountRequest, requestPage, null);
        ActivationCountTeamCallbackAdapter resultHandler = new ActivationCountTeamCallbackAdapter(onSuccess);
        // Same shape as queryPayeeBillList: a paged request, a success adapter, and onError
        // wrapped before it reaches the launcher.
        CoroutineHelpersKt.launchCall$default(false, false, activationCountTeamInfoCoroutine, new ErrorMessageCallbackAdapter(onError), resultHandler, 3, (Object) null);
    }
}
