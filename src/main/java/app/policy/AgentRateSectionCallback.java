/*
 * Posts the result of loadAgentRateSection's call into the view model's agentRateSection LiveData,
 * from which observers read it on the main thread.
 */
package app.policy;

import com.dalbero.zhy.bean.AgentRateSectionBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgentRateSectionCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AgentPolicyViewModel viewModel;

    @Override
    public Unit invoke(Object obj) {
        // A null result survives the cast and is posted as null, while a result of another type
        // throws ClassCastException.
        postAgentRateSection((AgentRateSectionBean) obj);
        return Unit.INSTANCE;
    }

    public final void postAgentRateSection(AgentRateSectionBean agentRateSectionBean) {
        this.viewModel.getAgentRateSection().postValue(agentRateSectionBean);
    }

    public AgentRateSectionCallback(AgentPolicyViewModel agentPolicyViewModel) {
        // The arity of 1 matches the single result argument that invoke receives.
        super(1);
        this.viewModel = agentPolicyViewModel;
    }
}
