/*
 * Each load method follows the same path. It builds a query object holding this view model and the
 * request, wraps the caller's success function in a forwarder, and passes both to
 * CoroutineHelpersKt.launchCall$default. The int mask decides which of launchCall's parameters
 * take their declared defaults. The paged loads keep an explicit error forwarder; the others leave
 * that slot to its default. Every query object reads the same store, so one AgentRepository serves
 * all requests from an instance.
 */
package app.salesman;

import agent.api.AgentRepository;

import app.common.utils.CoroutineHelpersKt;
import app.common.adapter.BaseViewModel;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.ExtendedDataBean;
import com.dalbero.zhy.bean.ExtendedDataDetailBean;
import com.dalbero.zhy.bean.ExtendedDataDetailRequest;
import com.dalbero.zhy.bean.ExtendedDataRequest;
import com.dalbero.zhy.bean.SalesmanDataSumBean;
import com.dalbero.zhy.bean.SalesmanDetailsBasicInfoBean;
import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean;
import com.dalbero.zhy.bean.SalesmanDetailsTerminalInfoBean;
import com.dalbero.zhy.bean.SalesmanTerminalDetailsBean;
import com.dalbero.zhy.bean.SalesmanTerminalDetailsRequest;
import com.dalbero.zhy.bean.TeamPageRequest;
import com.dalbero.zhy.bean.TeamSalesmanPageBean;
import com.dalbero.zhy.bean.TeamSumBean;
import com.xs.template.bean.ErrorMessage;
import com.xs.template.bean.RequestPage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

/**
 * Starts salesman queries through AgentRepository and hands each result to the caller's function.
 */
public final class SalesmanViewModel extends BaseViewModel {
    /**
     * Final and created with the view model, so it is never swapped between calls.
     */
    public final AgentRepository store = new AgentRepository();

    /**
     * Static accessor so the query coroutines can reach the repository.
     */
    public static final AgentRepository getStore(SalesmanViewModel repository) {
        return repository.store;
    }

    // the int passed to launchCall$default marks the arguments that take their default values
    public final void loadTeamPage(TeamPageRequest data, RequestPage page,
            Function1<? super TeamSalesmanPageBean, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        TeamPageDataCoroutine io = new TeamPageDataCoroutine(this, data, page, null);
        // Mask 3 is binary 0011. Bits 0 and 1 are set, so launchCall's first two parameters take
        // their declared defaults rather than the two false values written there. The error
        // forwarder and success forwarder are used as given.
        TeamSalesmanPageCallback success = new TeamSalesmanPageCallback(onSuccess);
        // Only the paged queries forward errors to the caller's onError.
        CoroutineHelpersKt.launchCall$default(false, false, io, new ErrorForwarder(onError), success, 3, null);
    }

    /**
     * Mask 10 is binary 1010, setting bits 1 and 3. The caller's loading flag in slot 0 is
     * honoured, while slot 1 and the error slot, passed as null, take their defaults.
     */
    public final void loadTerminalInfo(CommonAgentIdRequest data, boolean loading,
            Function1<? super List<SalesmanDetailsTerminalInfoBean>, Unit> onSuccess) {
        // The loading flag comes from the caller; no error handler is given, so callers hear only
        // of success.
        CoroutineHelpersKt.launchCall$default(loading, false, new SalesmanTerminalInfoCoroutine(this, data, null), null,
                new TerminalInfoForwarder(onSuccess), 10, null);
    }

    /**
     * No error handler is given; a failed request never reaches the caller.
     */
    public final void loadDataSum(CommonAgentIdRequest data, Function1<? super SalesmanDataSumBean, Unit> onSuccess) {
        // Mask 11 is binary 1011, adding bit 0 to the mask 10 of loadTerminalInfo. The first
        // parameter also takes its default here, so the false written there is not the value used.
        CoroutineHelpersKt.launchCall$default(false, false, new ExtendedSalesmanDataSumCoroutine(this, data, null), null,
                new SalesmanDataSumCallback(onSuccess), 11, null);
    }

    /**
     * No error handler is given; a failed request never reaches the caller.
     */
    public final void loadTeamSum(CommonAgentIdRequest data, Function1<? super TeamSumBean, Unit> onSuccess) {
        // Same mask 11 as loadDataSum; only the query object and the forwarder differ.
        CoroutineHelpersKt.launchCall$default(false, false, new SalesmanTeamSumCoroutine(this, data, null), null,
                new TeamSumForwarder(onSuccess), 11, null);
    }

    /**
     * No error handler is given; a failed request never reaches the caller.
     */
    public final void loadBasicInfo(CommonAgentIdRequest data,
            Function1<? super SalesmanDetailsBasicInfoBean, Unit> onSuccess) {
        // Mask 11 again: the first, second and error parameters all take launchCall's defaults.
        CoroutineHelpersKt.launchCall$default(false, false, new SalesmanBasicInfoCoroutine(this, data, null), null,
                new BasicInfoForwarder(onSuccess), 11, null);
    }

    /**
     * No error handler is given; a failed request never reaches the caller.
     */
    public final void loadExtendedData(ExtendedDataRequest data,
            Function1<? super List<ExtendedDataBean>, Unit> onSuccess) {
        // Launched like loadDataSum. The success function receives the whole list from the
        // forwarder.
        CoroutineHelpersKt.launchCall$default(false, false, new ExtendedDataQueryCoroutine(this, data, null), null,
                new ExtendedDataListCallback(onSuccess), 11, null);
    }

    public final void loadExtendedDetail(ExtendedDataDetailRequest data, RequestPage page,
            Function1<? super ExtendedDataDetailBean, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        ExtendedDataDetailCoroutine io = new ExtendedDataDetailCoroutine(this, data, page, null);
        // Same launch shape as loadTeamPage: mask 3 defaults the first two parameters, and both
        // handlers are passed through.
        ExtendedDataDetailCallback success = new ExtendedDataDetailCallback(onSuccess);
        // Errors go to the caller's onError through PolicyErrorMessageCallback.
        CoroutineHelpersKt.launchCall$default(false, false, io, new PolicyErrorMessageCallback(onError), success, 3, null);
    }

    /**
     * Mask 10 keeps the caller's loading flag. Callers going through loadPolicyInfo$default can
     * have it forced to true instead.
     */
    public final void loadPolicyInfo(CommonAgentIdRequest data, boolean loading,
            Function1<? super List<SalesmanDetailsPolicyInfoBean>, Unit> onSuccess) {
        // Like loadTerminalInfo, this passes the loading flag through and gives no error handler.
        CoroutineHelpersKt.launchCall$default(loading, false, new SalesmanPolicyInfoCoroutine(this, data, null), null,
                new PolicyInfoForwarder(onSuccess), 10, null);
    }

    // bit 2 of the mask makes loading fall back to true
    public static void loadPolicyInfo$default(SalesmanViewModel repository, CommonAgentIdRequest request,
            boolean loading, Function1 onSuccess, int mask, Object marker) {
        // Example: mask 2 shows loading even when false was passed, mask 0 keeps the passed value,
        // and marker is ignored.
        repository.loadPolicyInfo(request, (mask & 2) != 0 ? true : loading, onSuccess);
    }

    public final void loadTerminalDetails(SalesmanTerminalDetailsRequest data, RequestPage page,
            Function1<? super SalesmanTerminalDetailsBean, Unit> onSuccess,
            Function1<? super ErrorMessage, Unit> onError) {
        // A new query object per call carries this page, so fetching the next page means calling
        // again with a different RequestPage.
        SalesmanTerminalDetailsCoroutine io = new SalesmanTerminalDetailsCoroutine(this, data, page, null);
        TerminalDetailsForwarder success = new TerminalDetailsForwarder(onSuccess);
        // Errors go to the caller's onError through ErrorPassthrough.
        CoroutineHelpersKt.launchCall$default(false, false, io, new ErrorPassthrough(onError), success, 3, null);
    }
}
