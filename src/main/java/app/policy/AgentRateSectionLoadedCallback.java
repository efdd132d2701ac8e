/*
 * Result handler for queryAgentRateSection that stores the loaded AgentRateSectionBean in the view
 * model's agentRateSection LiveData.
 */
package app.policy;

import com.dalbero.zhy.bean.AgentRateSectionBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgentRateSectionLoadedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AgentPolicyViewModel viewModel;

    @Override
    public Unit invoke(Object obj) {
        postLoadedAgentRateSection((AgentRateSectionBean) obj);
        return Unit.INSTANCE;
    }

    public final void postLoadedAgentRateSection(AgentRateSectionBean agentRateSectionBean) {
        // postValue may be called from any thread; if several posts arrive before the main thread
        // runs, observers see only the last.
        this.viewModel.getAgentRateSection().postValue(agentRateSectionBean);
    }

    public AgentRateSectionLoadedCallback(AgentPolicyViewModel agentPolicyViewModel) {
        super(1);
        this.viewModel = agentPolicyViewModel;
    }
}
