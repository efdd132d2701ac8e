/*
 * Forwards the allot request unchanged to the repository's allotRateTemplate as a suspending call.
 */
package app.policy

import com.dalbero.zhy.bean.AllotTemplateRequest

suspend fun AgentPolicyViewModel.allotRateTemplate(request: AllotTemplateRequest)
        = repository.allotRateTemplate(request)
