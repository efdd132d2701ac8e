/*
 * Opens the select-object screen from the transfer screen through objectLauncher, with no extras.
 */
package app.terminal.allotdevice

import android.content.Intent
import android.os.Parcelable
import android.widget.LinearLayout
import com.dalbero.zhy.ui.terminal.sub.allotdevice.SelectObjectActivity
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalTransferActivity
import java.io.Serializable

/**
 * Launches [SelectObjectActivity] for terminal transfer.
 */
class TransferToSelectLauncher(
    private val activity: TerminalTransferActivity,
) : (LinearLayout) -> Unit {

    override fun invoke(v: LinearLayout) {
        val launcher = activity.objectLauncher
        // The array is empty, so the copy loop does nothing and the intent carries only its target
        // class.
        val pairs = arrayOf<Pair<String, Any?>>()
        val intent = Intent(activity, SelectObjectActivity::class.java)
        // Copy each pair into the intent as an extra of its own type
        for (pair in pairs) {
            // The runtime type picks the putExtra overload; a String matches before Serializable,
            // and a null value or a value of an unlisted type is not added.
            when (pair.second) {
                is Int -> intent.putExtra(pair.first, pair.second as Int)
                is String -> intent.putExtra(pair.first, pair.second as String)
                is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                is Double -> intent.putExtra(pair.first, pair.second as Double)
                is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
            }
        }
        // This uses objectLauncher, not the terminalLauncher that opens the allot screen.
        launcher.launch(intent)
    }
}
