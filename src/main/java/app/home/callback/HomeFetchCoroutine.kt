package app.home.callback

import com.dalbero.zhy.bean.LoginExpandInfoBean
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.UserInfoRequest

/**
 * The request goes to queryLoginExpandInfo (getLoginUserInfo) as given, with no checks or changes here.
 */
suspend fun AgentAccountViewModel.homeFetchCoroutine(
    request: UserInfoRequest
): CommonResponseV1<LoginExpandInfoBean> =
    repository.queryLoginExpandInfo(request)
