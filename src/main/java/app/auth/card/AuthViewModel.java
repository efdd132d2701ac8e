/*
 * A view model that sends the authentication submission and the user-info lookup through the
 * shared coroutine launcher. Each request is wrapped in a continuation object built from this view
 * model and the request data. The success value goes to the caller's callback through a forwarding
 * lambda.
 */
package app.auth.card;

import com.dalbero.zhy.bean.AuthenticationRequest;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.UserInfoBean;

import agent.api.AgentRepository;

import app.common.adapter.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AuthViewModel extends BaseViewModel {
    /**
     * Each view model creates its own repository once, when it is built. The static getter below
     * exposes it.
     */
    public final AgentRepository repository = new AgentRepository();

    /**
     * The data and callback are null-checked first. The launcher then receives the
     * AuthenticationContinuation as the work and a LoginExpandForwarder wrapping onSuccess as the
     * result handler.
     */
    public final void submitAuthentication(AuthenticationRequest data, Function1<? super LoginExpandInfoBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new AuthenticationContinuation(this, data, null), null, new LoginExpandForwarder(onSuccess), 11, null);
    }

    /**
     * This follows the same pattern as the submission, with a UserInfoContinuation as the work and
     * a UserInfoForwarder as the result handler.
     */
    public final void requestUserInfo(CommonAgentIdRequest data, Function1<? super UserInfoBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new UserInfoContinuation(this, data, null), null, new UserInfoForwarder(onSuccess), 11, null);
    }

    /**
     * A static accessor that returns the given view model's repository field.
     */
    public static final AgentRepository getRepository(AuthViewModel viewModel) {
        return viewModel.repository;
    }
}
