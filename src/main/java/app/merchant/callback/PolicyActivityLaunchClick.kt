/*
 * Closes the policy dialog, then opens PolicyActivitiesActivity through the launcher of the
 * fragment held by the binder.
 */
package app.merchant.callback

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import com.dalbero.zhy.ui.policy.PolicyActivitiesActivity

class PolicyActivityLaunchClick(
    private val binder: PolicyDialogBinder,
    private val dialog: Dialog
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        // The dialog is dismissed before the launch, so it does not stay open behind the new
        // screen.
        dialog.dismiss()
        val intent = Intent(binder.fragment.requireActivity(), PolicyActivitiesActivity::class.java)
        binder.fragment.launcher.launch(intent)
    }
}
