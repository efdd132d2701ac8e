package app.home.callback

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TeamBasicInInfoBean

/**
 * Returns the response directly. No mapping or filtering happens here.
 */
suspend fun TeamViewModel.queryAgentCustInfoCoroutine(
    request: CommonAgentIdRequest
): CommonResponseV1<TeamBasicInInfoBean> {
    return repository.queryAgentCustInfo(request)
}
