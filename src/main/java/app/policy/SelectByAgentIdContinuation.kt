package app.policy

import app.common.UserSession
import com.dalbero.zhy.bean.ChildAgentRequest

/**
 * Parent agent id comes from the session; it is empty when no session info exists.
 */
suspend fun AgentPolicyViewModel.selectByAgentId(childId: String)
        = repository.selectShopByAgentId(ChildAgentRequest(UserSession.info?.agentId ?: "", childId))
