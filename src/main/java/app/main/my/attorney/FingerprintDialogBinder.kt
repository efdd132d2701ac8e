/*
 * Gives no a dismiss handler on the BottomDialog, and gives tvLogin and tvLoginPassword each a
 * separate DialogLoginConfirmClick built with this binder and the dialog, so both follow the same
 * path; no text is set here, so every label comes from the layout.
 */
package app.main.my.attorney

import android.view.View
import android.widget.TextView
import app.common.utils.setOnSafeClickListener
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.main.my.FingerprintAuthenticateActivity

/**
 * Binds the cancel and the two login buttons of the fingerprint dialog.
 */
class FingerprintDialogBinder(@JvmField val activity: FingerprintAuthenticateActivity) : Function2<BottomDialog, View, Unit> {
    override fun invoke(dialog: BottomDialog, view: View) {
        view.findViewById<TextView>(R.id.tvNo).setOnSafeClickListener(DialogDismissClick(dialog))
        view.findViewById<TextView>(R.id.tvLogin).setOnSafeClickListener(DialogLoginConfirmClick(this, dialog))
        view.findViewById<TextView>(R.id.tvLoginPassword).setOnSafeClickListener(DialogLoginConfirmClick(this, dialog))
    }
}
