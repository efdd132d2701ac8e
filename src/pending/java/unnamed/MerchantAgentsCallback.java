package unnamed;

import com.dalbero.zhy.bean.MerchantAgentResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MerchantAgentsCallback extends Lambda implements Function1 {
    public final AgentPolicyViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        postMerchantAgents((List) obj);
        return Unit.INSTANCE;
    }

    /**
     * postValue works from any thread. Observers get the list on the main thread, and only the
     * newest of several rapid posts.
     */
    public final void postMerchantAgents(List<MerchantAgentResponse> list) {
        this.viewModel.getMerchantAgents().postValue(list);
    }

    public MerchantAgentsCallback(AgentPolicyViewModel agentPolicyViewModel) {
        super(1);
        this.viewModel = agentPolicyViewModel;
    }
}
