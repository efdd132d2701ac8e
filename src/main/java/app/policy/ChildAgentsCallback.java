/*
 * Stores the list produced for loadChildAgents in the view model's childAgents LiveData, where
 * observers pick it up.
 */
package app.policy;

import com.dalbero.zhy.bean.ChildAgentResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ChildAgentsCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AgentPolicyViewModel viewModel;

    @Override
    public Unit invoke(Object obj) {
        postChildAgents((List) obj);
        return Unit.INSTANCE;
    }

    public final void postChildAgents(List<ChildAgentResponse> list) {
        // The list is posted as received, so a null or empty list reaches observers unchanged.
        this.viewModel.getChildAgents().postValue(list);
    }

    public ChildAgentsCallback(AgentPolicyViewModel agentPolicyViewModel) {
        super(1);
        this.viewModel = agentPolicyViewModel;
    }
}
