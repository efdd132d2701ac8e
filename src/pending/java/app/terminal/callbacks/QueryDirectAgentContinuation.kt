package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.QueryDirectAgentRequest
import com.xs.template.bean.RequestPage

/**
 * Captures request and page; invoking suspends until the repository returns.
 */
class QueryDirectAgentContinuation(
    private val repository: PolicyRepository,
    private val request: QueryDirectAgentRequest,
    private val page: RequestPage
) {
    suspend operator fun invoke() = repository.queryDirectAgents(request, page)

}
