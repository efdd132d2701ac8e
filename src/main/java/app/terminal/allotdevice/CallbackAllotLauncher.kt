/*
 * Opens the allot screen from the callback screen through the activity's launcher, with allot_type
 * set to allot_callback.
 */
package app.terminal.allotdevice

import android.content.Intent
import android.os.Parcelable
import android.widget.RelativeLayout
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalCallbackActivity
import java.io.Serializable

/**
 * Launches [TerminalAllotActivity] for terminal callback allot.
 */
class CallbackAllotLauncher(
    private val activity: TerminalCallbackActivity,
) : (RelativeLayout) -> Unit {

    override fun invoke(v: RelativeLayout) {
        val launcher = activity.launcher
        // Each value's runtime type picks the putExtra overload below; a null value or a value of
        // an unlisted type matches no branch and is not added.
        val pairs = arrayOf<Pair<String, Any?>>("allot_type" to "allot_callback")
        val intent = Intent(activity, TerminalAllotActivity::class.java)
        // Copy each pair into the intent as an extra of its own type
        for (pair in pairs) {
            // Branches are tried in order: a String is stored as a String even though it is also
            // Serializable, and a value that is both Serializable and Parcelable is stored as
            // Serializable.
            when (pair.second) {
                is Int -> intent.putExtra(pair.first, pair.second as Int)
                is String -> intent.putExtra(pair.first, pair.second as String)
                is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                is Double -> intent.putExtra(pair.first, pair.second as Double)
                is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
            }
        }
        launcher.launch(intent)
    }
}
