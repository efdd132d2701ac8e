/*
 * Suspending PayeeBillViewModel extension that passes a QueryPayeeBillRequest to
 * api.queryPayeeBill and returns its response unchanged, with no checks here.
 */
package app.home.callback

import com.dalbero.zhy.bean.QueryPayeeBillRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.QueryPayeeBillResponse

suspend fun PayeeBillViewModel.queryPayeeBillCoroutine(
    request: QueryPayeeBillRequest
): CommonResponseV1<QueryPayeeBillResponse> {
    return api.queryPayeeBill(request)
}
