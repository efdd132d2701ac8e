/*
 * Routes one finished API response on the main dispatcher: success hands its data to onSuccess,
 * anything else is logged, may be toasted, and is passed to onError.
 */
package app.common.utils

import app.common.log.Logger
import app.main.BaseApplication
import app.toast.CustomToast
import com.xs.template.bean.CommonResponseV1
import com.xs.template.bean.ErrorMessage
import kotlinx.coroutines.CoroutineScope

class ApiCallBodyCoroutine(private val apiCall: ApiCallCoroutine, val scope: CoroutineScope, val response: CommonResponseV1<*>?)  {
  operator fun invoke() {
      val requestUrl = BaseApplication.urlStack.poll()
      if (response?.isSuccess() == true) {
          apiCall.onSuccess(response.data)
      } else {
          Logger.e("error: ${response?.message} ${response?.code} $requestUrl")
          // Code "401" is compared as a string and never toasts; a null response reaches here with
          // an empty toast message.
          if (response?.code != "401" && apiCall.showErrorToast) {
              showToastWithDuration(response?.message.orEmpty(), CustomToast.DEFAULT)
          }
          apiCall.onError?.invoke(ErrorMessage(response?.code, response?.message))
      }
  }
}
