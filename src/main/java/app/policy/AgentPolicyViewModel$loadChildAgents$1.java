/*
 * Builds the sub-agent query from the logged-in agent and a keyword, then asks the repository for
 * the matching list. Only the keyword is fixed at construction. The agent id comes from the
 * session each time invoke runs.
 */
package app.policy;

import app.common.UserSession;
import com.dalbero.zhy.bean.ChildAgentRequest;
import com.dalbero.zhy.bean.ChildAgentResponse;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import java.util.List;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.loadChildAgents launches: the direct sub-agents, filtered by name or number.
 */
public final class AgentPolicyViewModel$loadChildAgents$1 implements Function1<Continuation<? super CommonResponseV1<? extends List<ChildAgentResponse>>>, Object> {
    public final AgentPolicyViewModel viewModel;
    /**
     * Stored as given, null included, and placed in the request as its second value.
     */
    public final String keyword;

    public AgentPolicyViewModel$loadChildAgents$1(AgentPolicyViewModel viewModel, String keyword, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.keyword = keyword;
    }

    /** The logged-in agent's id, or "" without a session. */
    private static String agentId() {
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        String agentId = info != null ? info.getAgentId() : null;
        return agentId != null ? agentId : "";
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<ChildAgentResponse>>> continuation) {
        // Because agentId() is called inside invoke, logging in or out between construction and
        // invoke changes which agent's children are requested.
        return viewModel.getRepository().queryChildAgentList(new ChildAgentRequest(agentId(), keyword), continuation);
    }
}
