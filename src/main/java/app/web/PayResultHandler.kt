/*
 * Handles messages on the Handler's looper for CommonWebActivity. A message whose what equals the
 * page type carries a string map. Its resultStatus becomes the page title and is logged. Then the
 * page's JavaScript getAndroidResults is called.
 */
package app.web

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import app.common.log.Logger
import com.xs.template.widget.webview.CommonWebActivity

@SuppressLint("HandlerLeak")
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class PayResultHandler(private val activity: CommonWebActivity) : Handler() {

    override fun handleMessage(msg: Message) {
        if (msg.what == activity.getPageType()) {
            val result = msg.obj as MutableMap<String, String>
            // A missing key sets a null title, and the log shows that stored value.
            activity.setPageTitle(result["resultStatus"])
            Logger.log("CommonWebActivity", "resultStatus=${activity.getPageTitle()}")
            CommonWebActivity.agentWebOf(activity)?.jsAccessEntrace?.quickCallJs("getAndroidResults")
        }
    }
}
