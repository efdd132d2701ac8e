/*
 * Turns each performance-detail request into a call through the shared launchCall helper. Every
 * public method checks its arguments, wraps the request in its own coroutine class and wraps the
 * caller's callbacks. It then hands all of these to launchCall$default, with a mask that chooses
 * which parameters take their defaults. The view model keeps no per-request state. Its only field
 * is the repository, and each coroutine class receives this view model, the holder of that
 * repository.
 */
package app.performance.details;

import agent.api.AgentRepository;
import app.common.adapter.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;
import com.dalbero.zhy.bean.CountByDateRequest;
import com.dalbero.zhy.bean.ProfitDetailRequest;
import com.dalbero.zhy.bean.ProfitDetailResponse;
import com.dalbero.zhy.bean.TradingDetailsListResponse;
import com.dalbero.zhy.bean.TradingDetailsRequest;
import com.dalbero.zhy.bean.TradingDetailsResponse;
import com.xs.template.bean.ErrorMessage;
import com.xs.template.bean.RequestPage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the performance-detail requests through one AgentRepository. Each method passes a
 * coroutine and wrapped callbacks to launchCall$default.
 */
public final class TradingViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Built together with the view model, so every request from one instance shares a single
     * repository.
     */
    public final AgentRepository dataSource = new AgentRepository();

    /**
     * Static accessor that takes the instance as an argument instead of reading this.
     */
    public static final AgentRepository getDataSource(TradingViewModel repository) {
        // Reads the field of the given instance, so a null argument throws NullPointerException.
        return repository.dataSource;
    }

    /**
     * Holds no state. The marker constructor only delegates to the plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Each call creates a new coroutine and new callback wrappers, and nothing from one call is
     * kept for the next.
     */
    public final void fetchTradingDetails(TradingDetailsRequest request, Function1<? super TradingDetailsResponse, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        // These checks throw before launchCall$default runs, so a null argument never starts a
        // request.
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Default mask 3 sets bits 0 and 1. The two leading false flags are replaced by
        // launchCall's defaults, and the error and success callbacks are used as given.
        CoroutineHelpersKt.launchCall$default(false, false, new TradingDetailsCoroutine(this, request, null), new TradingDetailsErrorCallback(onError), new TradingDetailsCallback(onSuccess), 3, null);
    }

    public final void fetchTradingListByDate(CountByDateRequest request, Function1<? super List<TradingDetailsListResponse>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Mask 11 is 1 + 2 + 8. Both flags and the error slot take their defaults, so this method
        // gives its caller no error hook.
        CoroutineHelpersKt.launchCall$default(false, false, new CountByDateCoroutine(this, request, null), null, new TradingListCallback(onSuccess), 11, null);
    }

    /**
     * Shares CountByDateRequest with fetchTradingListByDate. The same request object can therefore
     * be sent to both, one call for the per-date list and one for the single summary.
     */
    public final void fetchTradingCountByDate(CountByDateRequest request, Function1<? super TradingDetailsListResponse, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Same mask 11 as the list call. Only success reaches the caller, with a single summary
        // response.
        CoroutineHelpersKt.launchCall$default(false, false, new SumByDateCoroutine(this, request, null), null, new TradingDetailsListCallback(onSuccess), 11, null);
    }

    /**
     * Same shape as fetchTradingDetails with a page added. The page is stored in
     * ProfitDetailCoroutine rather than passed to launchCall.
     */
    public final void fetchProfitDetail(ProfitDetailRequest request, RequestPage requestPage, Function1<? super ProfitDetailResponse, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The failure message names this parameter "page", not requestPage.
        Intrinsics.checkNotNullParameter(requestPage, "page");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Mask 3 again: only the two flags take defaults, and both wrapped callbacks are used.
        CoroutineHelpersKt.launchCall$default(false, false, new ProfitDetailCoroutine(this, request, requestPage, null), new ProfitDetailErrorCallback(onError), new ProfitDetailCallback(onSuccess), 3, null);
    }
}
