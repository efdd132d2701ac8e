/*
 * Suspending PayeeBillViewModel extension for the paged bill list: the request and RequestPage go
 * to api.queryPayeeBillList together.
 */
package app.home.callback

import com.dalbero.zhy.bean.QueryPayeeBillListRequest
import com.xs.template.bean.RequestPage
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.QueryPayeeBillListResponse

suspend fun PayeeBillViewModel.queryPayeeBillListCoroutine(
    request: QueryPayeeBillListRequest, page: RequestPage
): CommonResponseV1<QueryPayeeBillListResponse> {
    // Nothing here catches errors, so a failure thrown by the call reaches the caller.
    return api.queryPayeeBillList(request, page)
}
