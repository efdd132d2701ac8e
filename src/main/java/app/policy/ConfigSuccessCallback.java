/*
 * Result handler for setPolicyForChildAgent that reports success as a toast message.
 */
package app.policy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AgentPolicyViewModel viewModel;

    @Override
    public Unit invoke(Object obj) {
        notifyConfigured((String) obj);
        return Unit.INSTANCE;
    }

    public final void notifyConfigured(String str) {
        // The server's string is ignored, and the toast always shows this fixed text whatever the
        // response says.
        this.viewModel.getToastMessage().postValue("配置成功");
    }

    public ConfigSuccessCallback(AgentPolicyViewModel agentPolicyViewModel) {
        super(1);
        this.viewModel = agentPolicyViewModel;
    }
}
