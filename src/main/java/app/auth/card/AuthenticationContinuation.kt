package app.auth.card

import com.dalbero.zhy.bean.AuthenticationRequest

/** 通过 repository 提交认证请求。 */
suspend fun AuthViewModel.authenticate(param: AuthenticationRequest) = repository.updateInfoForEmptyAgent(param)
