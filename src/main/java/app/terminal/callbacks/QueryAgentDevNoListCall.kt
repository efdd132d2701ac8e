package app.terminal.callbacks

import com.dalbero.zhy.bean.DevNoListNotBusinessUser
import com.xs.template.bean.RequestPage

/**
 * Both arguments go to queryAgentDevNoListNotBusinessUser unchanged, in the given order.
 */
suspend fun PolicyViewModel.queryAgentDevNoListNotBusinessUser(
    devNoListNotBusinessUser: DevNoListNotBusinessUser,
    requestPage: RequestPage
) = repository.queryAgentDevNoListNotBusinessUser(devNoListNotBusinessUser, requestPage)
