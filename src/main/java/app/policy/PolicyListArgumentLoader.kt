/*
 * Reads the policy list bean passed to the fragment under the "data" argument.
 */
package app.policy

import com.dalbero.zhy.bean.QueryAgentPolicyListBean
import com.dalbero.zhy.ui.policy.PolicyActivityFragment

class PolicyListArgumentLoader(private val fragment: PolicyActivityFragment) : () -> QueryAgentPolicyListBean {
    /**
     * Throws when arguments or the "data" entry is absent, because null is cast to a non-null
     * type.
     */
    override fun invoke(): QueryAgentPolicyListBean =
        fragment.arguments?.getSerializable("data") as QueryAgentPolicyListBean
}
