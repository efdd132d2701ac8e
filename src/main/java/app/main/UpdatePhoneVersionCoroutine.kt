/*
 * Builds a version report from AppConfig.clientVersion and sends it through the API service of the
 * given activity's presenter. Being a suspend operator, an instance is called like a function from
 * inside a coroutine.
 */
package app.main

import com.xs.template.MainActivity
import com.xs.template.bean.VersionRequest
import app.config.AppConfig

class UpdatePhoneVersionCoroutine(private val mainActivity: MainActivity) {

    /**
     * Sends the client version with phone type "1" through the presenter's API service and returns
     * its result.
     */
    suspend operator fun invoke() =
        mainActivity.presenter.apiService.updatePhoneVersion(
            VersionRequest(
                version = AppConfig.clientVersion,
                phoneType = "1",
                apkSecretKey = ""
            )
        )
}
