/*
 * Wraps the paged direct-agent query as a suspend lambda, capturing the view model, request and
 * page at construction.
 */
package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.QueryDirectAgentResponse
import com.xs.template.bean.CommonResponseV1
import kotlin.coroutines.Continuation
import com.dalbero.zhy.bean.terminal.QueryDirectAgentRequest
import com.xs.template.bean.RequestPage

class QueryDirectAgentContinuation(
    private val repository: PolicyViewModel,
    private val request: QueryDirectAgentRequest,
    private val page: RequestPage,
    completion: Continuation<*>?
) : suspend () -> CommonResponseV1<QueryDirectAgentResponse> {
    /**
     * Each invoke calls queryDirectAgentByAgentId with both captured values and returns its
     * response unchanged.
     */
    override suspend operator fun invoke(): CommonResponseV1<QueryDirectAgentResponse> = repository.repository.queryDirectAgentByAgentId(request, page)

}
