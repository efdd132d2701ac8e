package app.development.team

import app.development.team.UserRepository
import com.dalbero.zhy.bean.PhoneCodeRequest

/**
 * Passes the request unchanged to checkUserByPhone and returns its result.
 */
suspend fun UserRepository.sendPhoneMsgCode(phoneCodeRequest: PhoneCodeRequest) =
        checkUserByPhone(phoneCodeRequest)
