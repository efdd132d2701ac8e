/*
 * Wires the two text buttons of a custom picker layout to cancel and confirm actions. Each action
 * is given this binder, so it can reach the account activity through the public activity field.
 */
package app.bill

import android.view.View
import android.widget.TextView
import app.common.utils.setClickListener
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.bill.MyAccountActivity
import com.bigkoo.pickerview.listener.CustomListener

class BillClickBinder(val activity: MyAccountActivity) : CustomListener {
    /**
     * textView18 cancels the date picker and textView22 confirms it.
     */
    override fun customLayout(view: View) {
        val textView18 = view.findViewById<TextView>(R.id.textView18)
        val textView22 = view.findViewById<TextView>(R.id.textView22)
        textView18.setClickListener(MyAccountCancelDialogAction(this))
        textView22.setClickListener(MyAccountConfirmDialogAction(this))
    }
}
