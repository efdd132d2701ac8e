package app.development.team

import app.development.team.UserRepository
import com.dalbero.zhy.bean.CreateUserRequest

/**
 * Thin suspend wrapper that delegates straight to createUser, with no mapping.
 */
suspend fun UserRepository.createUserInTeam(createUserRequest: CreateUserRequest) =
        createUser(createUserRequest)
