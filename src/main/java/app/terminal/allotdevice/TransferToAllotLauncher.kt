/*
 * Opens the allot screen from the transfer screen through terminalLauncher, with no extras.
 */
package app.terminal.allotdevice

import android.content.Intent
import android.os.Parcelable
import android.widget.RelativeLayout
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalTransferActivity
import java.io.Serializable

/**
 * Launches [TerminalAllotActivity] for terminal transfer.
 */
class TransferToAllotLauncher(
    private val activity: TerminalTransferActivity,
) : (RelativeLayout) -> Unit {

    override fun invoke(v: RelativeLayout) {
        val launcher = activity.terminalLauncher
        // The array is empty, so the copy loop does nothing and the intent carries only its target
        // class.
        val pairs = arrayOf<Pair<String, Any?>>()
        val intent = Intent(activity, TerminalAllotActivity::class.java)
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
        // This uses terminalLauncher, not the objectLauncher that opens the select screen.
        launcher.launch(intent)
    }
}
