/*
 * Adapts the one-argument Kotlin function interface so that the policy-list result of
 * loadAgentPolicyList reaches the caller's own callback unchanged.
 */
package app.policy;

import com.dalbero.zhy.bean.QueryAgentPolicyListBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AgentPolicyListForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    @Override
    public Object invoke(Object obj) {
        // The raw List cast is unchecked, so the element types are not verified here.
        forwardAgentPolicies((List) obj);
        return Unit.INSTANCE;
    }

    public final void forwardAgentPolicies(List<QueryAgentPolicyListBean> list) {
        this.callback.invoke(list);
    }

    public AgentPolicyListForwarder(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
