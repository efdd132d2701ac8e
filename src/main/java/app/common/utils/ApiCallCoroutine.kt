/*
 * Runs a request block, turns any thrown Exception into an error response, then hands the result
 * to ApiCallBodyCoroutine on the main dispatcher, so failures and server errors share one handling
 * path.
 */
package app.common.utils

import app.common.log.Logger
import app.network.error.ExceptionEngine
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xs.template.bean.CommonBusEvent
import com.xs.template.bean.CommonResponseV1
import com.xs.template.bean.ErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiCallCoroutine(
    private val block: suspend () -> CommonResponseV1<*>,
    val onSuccess: (Any?) -> Unit,
    val showErrorToast: Boolean,
    val onError: ((ErrorMessage) -> Unit)?,
) {
    suspend operator fun invoke() {
        val response = try {
            block()
        } catch (e: Exception) {
            Logger.error("apiCall", e.message.toString())
            val exception = ExceptionEngine.toApiException(e)
            // A 401 failure also posts "forced_offline"; e.g. code 401 becomes response code
            // "401", which skips the toast but still calls onError.
            if (exception.code == 401) {
                LiveEventBus.get(CommonBusEvent::class.java).post(
                    CommonBusEvent("forced_offline")
                )
            }
            CommonResponseV1<Any>(null, exception.code.toString(), exception.msg)
        }
        withContext(Dispatchers.Main) {
            ApiCallBodyCoroutine(this@ApiCallCoroutine, this, response ).invoke()
        }
    }
}
