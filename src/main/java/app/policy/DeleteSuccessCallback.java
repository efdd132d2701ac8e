/*
 * Result handler for deleteAgentRate that turns completion into a toast message on the view model.
 */
package app.policy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AgentPolicyViewModel viewModel;

    @Override
    public Unit invoke(Object obj) {
        notifyDeleted((String) obj);
        return Unit.INSTANCE;
    }

    public final void notifyDeleted(String str) {
        // The returned string is discarded, so the toast never carries server wording; only this
        // fixed text is posted.
        this.viewModel.getToastMessage().postValue("已删除");
    }

    public DeleteSuccessCallback(AgentPolicyViewModel agentPolicyViewModel) {
        super(1);
        this.viewModel = agentPolicyViewModel;
    }
}
