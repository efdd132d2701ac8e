/*
 * Wires the cancel and confirm views of an allocation dialog's layout. Cancel gets a click that
 * dismisses the dialog. Confirm gets a click built from this binder and the dialog.
 */
package app.policy

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.common.utils.onClick
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.policy.SalesAllocationPolicyActivity

/**
 * Usable directly as a (Dialog, View) callback; invoke only forwards to bindViews.
 */
class AllocationDialogBinder(val activity: SalesAllocationPolicyActivity) : (Dialog, android.view.View) -> Unit {
    override fun invoke(d: Dialog, v: android.view.View) = bindViews(d, v)

    /**
     * Both ids must resolve to TextViews in the given view, otherwise the cast throws.
     */
    fun bindViews(d: Dialog, v: android.view.View) {
        (v.findViewById<View>(R.id.dialogAddCancel) as TextView).onClick(DismissDialogClick(d))
        (v.findViewById<View>(R.id.dialogAddCertain) as TextView).onClick(DialogDismissFinishClick(this, d))
    }
}
