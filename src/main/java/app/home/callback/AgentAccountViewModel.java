/*
 * Runs the account calls for the home screen. Each public method null-checks its arguments, then
 * wraps the request in a coroutine object tied to this view model. It hands that object, with
 * callback adapters from this package, to launchCall, which runs the call and passes the typed
 * result on to the caller's lambda. Every call on one instance shares a single repository, which
 * the static getRepository also returns. The two $default statics let callers leave out the
 * boolean flag, just as Kotlin default parameters allow.
 */
package app.home.callback;

import agent.api.AgentRepository;
import app.common.adapter.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.HomeStatisticsBean;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.SelectAgentAccountRequest;
import com.dalbero.zhy.bean.SwitchAccountRoleBean;
import com.dalbero.zhy.bean.UserInfoRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AgentAccountViewModel extends BaseViewModel {
    /**
     * The repository is created along with the view model and is never reassigned, so
     * getRepository always returns this same instance.
     */
    public final AgentRepository repository = new AgentRepository();

    public final void loadAccountRoles(Function1<? super SwitchAccountRoleBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Mask 11 sets bits 0, 1 and 3, so launchCall uses its own defaults for the first, second
        // and fourth arguments, and the false, false and null written here have no effect. Only
        // the coroutine and the success adapter are taken as given.
        CoroutineHelpersKt.launchCall$default(false, false, new GetSubjectCoroutine(this, null), null, new SwitchAccountRoleCallback(onSuccess), 11, null);
    }

    // The flag falls back to false when bit 2 of the mask is set.
    public static void selectAgentAccount$default(AgentAccountViewModel agentAccountViewModel, SelectAgentAccountRequest selectAgentAccountRequest, boolean showError, Function0 onResult, int mask, Object marker) {
        if ((mask & 2) != 0) {
            showError = false;
        }
        agentAccountViewModel.selectAgentAccount(selectAgentAccountRequest, showError, onResult);
    }

    public final void selectAgentAccount(SelectAgentAccountRequest data, boolean showError, Function0<Unit> onResult) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Mask 1 defaults only the first argument, so showError and both callbacks are used as
        // passed. onResult is wrapped twice, once for failure and once for success, so the caller
        // hears back either way but gets no payload in either case.
        CoroutineHelpersKt.launchCall$default(false, showError, new RememberSelectAgentAccountCoroutine(this, data, null), new ErrorNoArgCallback(onResult), new BlankRequestCallback(onResult), 1, null);
    }

    public final void loadUserInfo(UserInfoRequest data, boolean showLoading, Function1<? super LoginExpandInfoBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Mask 10 is bits 1 and 3, so showLoading in the first slot is honoured while the second
        // and fourth arguments fall back to defaults.
        CoroutineHelpersKt.launchCall$default(showLoading, false, new HomeFetchCoroutine(this, data, null), null, new LoginExpandHandler(onSuccess), 10, null);
    }

    // The flag falls back to false when bit 2 of the mask is set.
    public static void loadHomeStatistics$default(AgentAccountViewModel agentAccountViewModel, CommonAgentIdRequest commonAgentIdRequest, boolean showLoading, Function1 onSuccess, int mask, Object marker) {
        if ((mask & 2) != 0) {
            showLoading = false;
        }
        agentAccountViewModel.loadHomeStatistics(commonAgentIdRequest, showLoading, onSuccess);
    }

    public final void loadHomeStatistics(CommonAgentIdRequest data, boolean showLoading, Function1<? super HomeStatisticsBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // This uses the same mask 10 as loadUserInfo, so showLoading reaches launchCall. Through
        // the $default form with bit 2 set, that flag arrives as false.
        CoroutineHelpersKt.launchCall$default(showLoading, false, new QueryHomeStatisticsCoroutine(this, data, null), null, new HomeStatisticsCallback(onSuccess), 10, null);
    }

    /**
     * This static accessor takes the view model explicitly and returns its repository field
     * directly.
     */
    public static final AgentRepository getRepository(AgentAccountViewModel agentAccountViewModel) {
        return agentAccountViewModel.repository;
    }
}
