/*
 * Stores the QueryAgentPolicyBean produced for queryAgentPolicy in the view model's
 * queryAgentPolicy LiveData for observers.
 */
package app.policy;

import com.dalbero.zhy.bean.QueryAgentPolicyBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryAgentPolicyCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AgentPolicyViewModel viewModel;

    @Override
    public Unit invoke(Object obj) {
        // A null result passes the cast and is posted as null, so observers must allow for it.
        postQueryAgentPolicy((QueryAgentPolicyBean) obj);
        return Unit.INSTANCE;
    }

    public final void postQueryAgentPolicy(QueryAgentPolicyBean queryAgentPolicyBean) {
        this.viewModel.getQueryAgentPolicy().postValue(queryAgentPolicyBean);
    }

    public QueryAgentPolicyCallback(AgentPolicyViewModel agentPolicyViewModel) {
        super(1);
        this.viewModel = agentPolicyViewModel;
    }
}
