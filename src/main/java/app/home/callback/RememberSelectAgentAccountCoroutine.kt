package app.home.callback

import com.xs.template.bean.CommonBlankRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.SelectAgentAccountRequest

/**
 * The return type follows rememberSelectAgentAccount, so changing that signature changes this one.
 */
suspend fun RememberSelectAgentAccountCoroutine(
    viewModel: AgentAccountViewModel,
    request: SelectAgentAccountRequest,
): CommonResponseV1<CommonBlankRequest> =
    viewModel.repository.rememberSelectAgentAccount(request)
