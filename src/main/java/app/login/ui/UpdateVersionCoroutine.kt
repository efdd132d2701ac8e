/*
 * Reads the install channel and maps it to a string id. It logs the channel, then calls
 * loginRepository.updatePhoneVersion with the client version.
 */
package app.login.ui

import app.channel.ChannelReader
import app.main.BaseApplication
import app.config.AppConfig
import app.common.log.Logger
import com.dalbero.zhy.bean.VersionRequest

suspend fun LoginViewModel.updateVersion() = run {
    val channel = ChannelReader.getChannel(BaseApplication.Companion.getApplication())
    // Maps the install channel to the server's channel id
    val channelID = when (channel) {
        "huawei" -> "1"
        "xiaomi" -> "3"
        "yingyongbao" -> "2"
        "oppo" -> "4"
        "vivo" -> "5"
        else -> "0"
    }
    Logger.i(TAG, "当前渠道信息：" + channel)
    // A channel not in the list sends id "0", and the other request fields are fixed.
    loginRepository.updatePhoneVersion(VersionRequest(AppConfig.clientVersion, channelID, "1", null, "2"))
}
