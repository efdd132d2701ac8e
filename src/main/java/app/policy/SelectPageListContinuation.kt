/*
 * Forwards the filter request and requested page unchanged to the repository's paged rate-template
 * query.
 */
package app.policy

import com.dalbero.zhy.bean.SelectPageListRequest
import com.xs.template.bean.RequestPage

suspend fun AgentPolicyViewModel.selectPageList(request: SelectPageListRequest,page: RequestPage)
        = repository.selectRateTemplatePageList(request, page)
