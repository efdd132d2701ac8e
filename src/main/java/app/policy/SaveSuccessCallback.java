/*
 * Result handler for updateAgentRateSection that signals a completed save through the view model's
 * toastMessage.
 */
package app.policy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AgentPolicyViewModel viewModel;

    @Override
    public Unit invoke(Object obj) {
        notifySaved((String) obj);
        return Unit.INSTANCE;
    }

    public final void notifySaved(String str) {
        // Posts fixed text and drops the response string, so this handler does not refresh
        // agentRateSection.
        this.viewModel.getToastMessage().postValue("已保存");
    }

    public SaveSuccessCallback(AgentPolicyViewModel agentPolicyViewModel) {
        super(1);
        this.viewModel = agentPolicyViewModel;
    }
}
