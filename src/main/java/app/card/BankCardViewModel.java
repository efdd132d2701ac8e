/*
 * Starts the settlement-card calls through CoroutineHelpersKt.launchCall$default. Each method
 * wraps its request in a call object holding this view model, and wraps the caller's callbacks in
 * forwarders that receive the call's outcome. The service field is the only state, created once
 * per view model, and access$getService$p exposes it to other classes.
 */
package app.card;

import com.dalbero.zhy.bean.CardChangeRecordResponse;
import com.dalbero.zhy.bean.ChangeCardRequest;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.QueryCardBean;
import com.xs.template.bean.ErrorMessage;
import com.xs.template.bean.RequestPage;

import agent.api.AgentRepository;
import app.common.adapter.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BankCardViewModel extends BaseViewModel {
    public final AgentRepository service = new AgentRepository();

    /**
     * Only this method passes an error forwarder; changeCard and queryCards pass null in its
     * place.
     */
    public final void queryChangeRecords(CommonAgentIdRequest request, RequestPage page, Function1<? super CardChangeRecordResponse, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        CardChangeRecordCoroutine call = new CardChangeRecordCoroutine(this, request, page, null);
        ChangeRecordSuccessForwarder successForwarder = new ChangeRecordSuccessForwarder(onSuccess);
        CoroutineHelpersKt.launchCall$default(false, false, call, new ErrorForwarder(onError), successForwarder, 3, null);
    }

    public final void changeCard(ChangeCardRequest request, Function0<Unit> onSuccess) {
        CoroutineHelpersKt.launchCall$default(false, false, new ChangeCardCoroutine(this, request, null), null, new CommonBlankForwarder(onSuccess), 11, null);
    }

    // Default-argument bridge: the loading flag defaults to true when bit 4 of the mask is set
    public static void queryCards$default(BankCardViewModel repository, CommonAgentIdRequest request, Function1 onSuccess, boolean applyLoading, int mask, Object marker) {
        // Example: mask 4 gives 4 & 4 = 4, so loading is on whatever applyLoading says; mask 0
        // passes applyLoading through.
        repository.queryCards(request, onSuccess, (mask & 4) != 0 ? true : applyLoading);
    }

    /**
     * applyLoading is handed to launchCall$default unchanged, as its first argument.
     */
    public final void queryCards(CommonAgentIdRequest request, Function1<? super QueryCardBean, Unit> onSuccess, boolean applyLoading) {
        CoroutineHelpersKt.launchCall$default(applyLoading, false, new QueryCardCoroutine(this, request, null), null, new QueryCardForwarder(onSuccess), 10, null);
    }

    public static final AgentRepository access$getService$p(BankCardViewModel repository) {
        return repository.service;
    }
}
