/*
 * Result handler for loadMerchantAgents that posts the merchant list into the view model's
 * merchantAgents LiveData.
 */
package app.policy;

import com.dalbero.zhy.bean.MerchantAgentResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MerchantAgentsCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AgentPolicyViewModel viewModel;

    @Override
    public Unit invoke(Object obj) {
        postMerchantAgents((List) obj);
        return Unit.INSTANCE;
    }

    public final void postMerchantAgents(List<MerchantAgentResponse> list) {
        // postValue hands the value to the main thread, so observers see it later, and posts that
        // overlap collapse to the last one.
        this.viewModel.getMerchantAgents().postValue(list);
    }

    public MerchantAgentsCallback(AgentPolicyViewModel agentPolicyViewModel) {
        super(1);
        this.viewModel = agentPolicyViewModel;
    }
}
