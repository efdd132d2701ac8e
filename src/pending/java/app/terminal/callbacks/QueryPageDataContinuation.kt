package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.QueryPageDataRequest
import com.xs.template.bean.RequestPage

/**
 * Captures request and page; each invoke reruns the same page query.
 */
class QueryPageDataContinuation(
    private val repository: PolicyRepository,
    private val request: QueryPageDataRequest,
    private val page: RequestPage
) {
    suspend operator fun invoke() = repository.queryPageData(request, page)

}
