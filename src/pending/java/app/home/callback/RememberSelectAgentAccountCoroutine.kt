package app.home.callback

import com.dalbero.zhy.bean.SelectAgentAccountRequest

/**
 * The return type follows selectAgentAccount, so changing that signature changes this one.
 */
suspend fun RememberSelectAgentAccountCoroutine(
    viewModel: HomeViewModel,
    request: SelectAgentAccountRequest,
) = viewModel.repository.selectAgentAccount(request)
