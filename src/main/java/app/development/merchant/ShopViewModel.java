/*
 * Each method starts one merchant shop request through CoroutineHelpersKt.launchCall$default. It
 * first null-checks its arguments, then packs the request into a coroutine object that holds this
 * view model, and wraps the caller's success lambda in a matching callback class. The single-shot
 * fetches and the two updates pass mask 11 and a null error slot. The two paged fetches pass mask
 * 3 and a wrapped onError. No result is kept in the view model.
 */
package app.development.merchant;

import agent.api.AgentRepository;
import app.common.adapter.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.ShopBean;
import com.dalbero.zhy.bean.ShopCardBean;
import com.dalbero.zhy.bean.ShopCustInfoBean;
import com.dalbero.zhy.bean.ShopModifyRateBean;
import com.dalbero.zhy.bean.ShopRequest;
import com.dalbero.zhy.bean.ShopSumBean;
import com.dalbero.zhy.bean.ShopTradePageBean;
import com.dalbero.zhy.bean.ShopTradeSumBean;
import com.dalbero.zhy.bean.ShopUpdateRateRequest;
import com.dalbero.zhy.bean.ShowRateBean;
import com.dalbero.zhy.bean.ShowRateRequest;
import com.xs.template.bean.ErrorMessage;
import com.xs.template.bean.RequestPage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * View model for merchant shop queries and updates, using its own AgentRepository instance. Each
 * method starts one call and reports back only through the callbacks it is given.
 */
public final class ShopViewModel extends BaseViewModel {
    /**
     * Built once per view model and final, so getApi returns the same instance for the whole life
     * of this object.
     */
    public final AgentRepository api = new AgentRepository();

    // Static accessor for the api field.
    public static final AgentRepository getApi(ShopViewModel repository) {
        // A null argument throws NullPointerException here, because nothing checks it first.
        return repository.api;
    }

    /**
     * Arguments go to launchCall$default in this order: two false flags, the request coroutine,
     * the error slot, the success callback, the default mask, and a trailing null.
     */
    public final void fetchCustInfo(@NotNull CommonAgentIdRequest data,
                                    @NotNull Function1<? super ShopCustInfoBean, Unit> onSuccess) {
        // checkNotNullParameter throws at once for a null argument, before anything is launched.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // In the Kotlin default mask 11, bits 0, 1 and 3 are set. The two leading flags and the
        // error-handler slot therefore take their declared defaults, and the null passed for the
        // error handler is not used.
        CoroutineHelpersKt.launchCall$default(false, false,
                new QueryShopCustInfoCoroutine(this, data, null), null,
                new ShopCustInfoCallback(onSuccess), 11, null);
    }

    /**
     * Same shape as fetchCustInfo, but for the team totals. The caller gives no error lambda and
     * hears back only on success.
     */
    public final void fetchSum(@NotNull CommonAgentIdRequest data,
                               @NotNull Function1<? super ShopSumBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false,
                new QueryShopTeamSumCoroutine(this, data, null), null,
                new ShopSumCallback(onSuccess), 11, null);
    }

    /**
     * Built like fetchSum, but it asks for one shop's trading totals instead of the team's.
     */
    public final void fetchTradeSum(@NotNull CommonAgentIdRequest data,
                                    @NotNull Function1<? super ShopTradeSumBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false,
                new QueryShopTradeSumCoroutine(this, data, null), null,
                new ShopTradeSumCallback(onSuccess), 11, null);
    }

    /**
     * Completion carries no data, so the caller gets a no-argument callback once the device
     * binding call succeeds.
     */
    public final void submitCard(@NotNull ShopCardBean data, @NotNull Function0<Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // CommonBlankCallback wraps the no-argument onSuccess and fills the success slot where the
        // other methods put a one-argument wrapper.
        CoroutineHelpersKt.launchCall$default(false, false,
                new BindShopDeviceCoroutine(this, data, null), null,
                new CommonBlankCallback(onSuccess), 11, null);
    }

    /**
     * Both rate lookups take a ShowRateRequest but return different element types, so the two
     * callbacks cannot be swapped.
     */
    public final void fetchShowRates(@NotNull ShowRateRequest data,
                                     @NotNull Function1<? super List<ShowRateBean>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The whole rate list arrives at once, as one List, through ShowRateCallback.
        CoroutineHelpersKt.launchCall$default(false, false,
                new QueryRateInfoListCoroutine(this, data, null), null,
                new ShowRateCallback(onSuccess), 11, null);
    }

    /**
     * Paged query. Unlike the single-shot fetches, this one takes an error callback so a list
     * screen can react to a failed page.
     */
    public final void fetchShop(@NotNull ShopRequest data, @NotNull RequestPage page,
                                @NotNull Function1<? super ShopBean, Unit> onSuccess,
                                @NotNull Function1<? super ErrorMessage, Unit> onError) {
        // All four arguments are checked, onError included, since this path passes it on.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Mask 3 defaults only the two leading flags, so here the passed error handler is actually
        // used.
        CoroutineHelpersKt.launchCall$default(
                false, false,
                new QueryShopTeamPageDataCoroutine(this, data, page, null),
                new ErrorMessageCallback(onError),
                new ShopBeanCallback(onSuccess), 3, null);
    }

    /**
     * Paged like fetchShop and also sent with mask 3, so its error lambda is passed on. Here the
     * failure lambda is wrapped in ErrorMessageRelay instead of ErrorMessageCallback, and the
     * request is an agent-id request rather than a ShopRequest.
     */
    public final void fetchTradePage(@NotNull CommonAgentIdRequest data, @NotNull RequestPage page,
                                     @NotNull Function1<? super ShopTradePageBean, Unit> onSuccess,
                                     @NotNull Function1<? super ErrorMessage, Unit> onError) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        CoroutineHelpersKt.launchCall$default(
                false, false,
                new QueryShopTradePageDataCoroutine(this, data, page, null),
                new ErrorMessageRelay(onError),
                new ShopTradePageCallback(onSuccess), 3, null);
    }

    public final void fetchModifyRates(@NotNull ShowRateRequest data,
                                       @NotNull Function1<? super List<ShopModifyRateBean>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Uses the same request type as fetchShowRates, but through the modify-rate query, so the
        // list holds ShopModifyRateBean elements.
        CoroutineHelpersKt.launchCall$default(false, false,
                new QueryModifyRateListCoroutine(this, data, null), null,
                new ShopModifyRateCallback(onSuccess), 11, null);
    }

    /**
     * Same pattern as submitCard: only success is reported and no result value is handed on.
     */
    public final void updateRate(@NotNull ShopUpdateRateRequest data, @NotNull Function0<Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The no-argument onSuccess is wrapped in CommonBlankNotifier here, not in the
        // CommonBlankCallback that submitCard uses, and it goes out with the usual mask 11.
        CoroutineHelpersKt.launchCall$default(false, false,
                new UpdateShopRateInfoCoroutine(this, data, null), null,
                new CommonBlankNotifier(onSuccess), 11, null);
    }
}
