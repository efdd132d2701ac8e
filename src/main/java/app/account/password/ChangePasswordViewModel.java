/*
 * Sends a password change through a shared launch helper: changePassword wraps the request in a
 * coroutine body bound to this model's repository, and it turns the caller's no-argument success
 * action into the one-argument callback the helper takes.
 */
package app.account.password;

import com.dalbero.zhy.bean.ChangePwdRequest;

import app.common.adapter.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;

import agent.api.AgentRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangePasswordViewModel extends BaseViewModel {
    public final AgentRepository repository = new AgentRepository();

    /**
     * Static accessor that gives outside code the repository of a given instance.
     */
    public static final AgentRepository getRepository(ChangePasswordViewModel viewModel) {
        return viewModel.repository;
    }

    public final void changePassword(ChangePwdRequest data, Function0<Unit> onSuccess) {
        // mask 11 keeps the defaults for the first, second and fourth arguments
        CoroutineHelpersKt.launchCall$default(false, false, new ChangePasswordCoroutine(this, data, null), null, new SuccessCallbackAdapter(onSuccess), 11, null);
    }
}
