package app.auth.card

import com.dalbero.zhy.bean.CommonAgentIdRequest

/** 通过 repository 获取用户信息。 */
suspend fun AuthViewModel.requestUserInfo(param: CommonAgentIdRequest) = repository.getCustInfoDecryptByCustId(param)
