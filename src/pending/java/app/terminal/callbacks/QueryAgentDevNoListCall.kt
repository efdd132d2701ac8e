package app.terminal.callbacks

import com.dalbero.zhy.bean.DevNoListNotBusinessUser
import com.xs.template.bean.RequestPage

/**
 * Both arguments go to getDeviceNoList unchanged, in the given order.
 */
suspend fun TerminalViewModel.queryAgentDevNoListNotBusinessUser(
    devNoListNotBusinessUser: DevNoListNotBusinessUser,
    requestPage: RequestPage
) = getApi().getDeviceNoList(devNoListNotBusinessUser, requestPage)
