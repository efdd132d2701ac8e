package app.development.team

import app.development.team.UserViewModel
import com.dalbero.zhy.bean.CheckUserRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.CheckUserBean

/**
 * Thin suspend wrapper that returns the result of checkBaseUserExist unchanged.
 */
suspend fun UserViewModel.checkBaseUserExist(checkUserRequest: CheckUserRequest): CommonResponseV1<CheckUserBean> =
        api.checkBaseUserExist(checkUserRequest)
