package app.bill

import android.view.View
import android.widget.TextView
import app.common.utils.setClickListener
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.bill.MyAccountActivity
import com.bigkoo.pickerview.listener.CustomListener

class BillClickBinder(private val activity: MyAccountActivity) : CustomListener {
    /**
     * textView18 calls the activity's cancel and textView22 calls its confirm.
     */
    override fun n(view: View) {
        val textView18 = view.findViewById<TextView>(R.id.textView18)
        val textView22 = view.findViewById<TextView>(R.id.textView22)
        textView18.setClickListener() {
            activity.myAccountCancel()
        }
        textView22.setClickListener() {
            activity.myAccountConfirm()
        }
    }
}
