/*
 * A suspend extension on UserViewModel that passes a CreateUserRequest to api.createUser and
 * returns its response unchanged.
 */
package app.development.team

import app.development.team.UserViewModel
import com.dalbero.zhy.bean.CreateUserRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.CreateUserBean

suspend fun UserViewModel.createUserInTeam(createUserRequest: CreateUserRequest): CommonResponseV1<CreateUserBean> =
        api.createUser(createUserRequest)
