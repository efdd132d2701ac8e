package app.development.team

import app.development.team.UserRepository
import com.dalbero.zhy.bean.CheckUserRequest

/**
 * Thin suspend wrapper that returns the result of checkUser unchanged.
 */
suspend fun UserRepository.checkBaseUserExist(checkUserRequest: CheckUserRequest) =
        checkUser(checkUserRequest)
