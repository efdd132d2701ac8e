package unnamed

import com.dalbero.zhy.bean.SelectPageListRequest
import com.xs.template.bean.RequestPage

/**
 * The filter and the page are both passed through to the repository's page query.
 */
suspend fun RatePolicyViewModel.selectPageList(request: SelectPageListRequest,page: RequestPage): ResultState<String>
        = agentRepository.selectPageList(request, page)
