/*
 * Wraps the paged terminal rate data query as a suspend lambda, capturing the view model, request
 * and page at construction.
 */
package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.QueryPageDataResponse
import com.xs.template.bean.CommonResponseV1
import kotlin.coroutines.Continuation
import com.dalbero.zhy.bean.terminal.QueryPageDataRequest
import com.xs.template.bean.RequestPage

class QueryPageDataContinuation(
    private val repository: PolicyViewModel,
    private val request: QueryPageDataRequest,
    private val page: RequestPage,
    completion: Continuation<*>?
) : suspend () -> CommonResponseV1<QueryPageDataResponse> {
    /**
     * Each invoke passes request and page to queryTerminationRatePageData and returns its response
     * as is.
     */
    override suspend operator fun invoke(): CommonResponseV1<QueryPageDataResponse> = repository.repository.queryTerminationRatePageData(request, page)

}
