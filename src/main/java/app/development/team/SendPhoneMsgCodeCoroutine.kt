package app.development.team

import app.development.team.UserViewModel
import com.dalbero.zhy.bean.PhoneCodeRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.CheckUserBean

/**
 * Passes the request unchanged to sendPhoneMsgCode and returns its result.
 */
suspend fun UserViewModel.sendPhoneMsgCode(phoneCodeRequest: PhoneCodeRequest): CommonResponseV1<CheckUserBean> =
        api.sendPhoneMsgCode(phoneCodeRequest)
