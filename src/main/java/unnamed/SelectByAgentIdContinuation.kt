package unnamed

import app.common.UserSession
import com.dalbero.zhy.bean.ChildAgentRequest

/**
 * Parent agent id comes from the session; it is null when no session info exists.
 */
suspend fun RatePolicyViewModel.selectByAgentId(childId: String): ResultState<String>
        = agentRepository.getMerchantAgents(ChildAgentRequest(UserSession.info?.agentId, childId))
