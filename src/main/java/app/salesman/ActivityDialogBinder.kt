/*
 * Fills a BottomDialog for AllotTerminalDetailsActivity. Given the dialog and its view, invoke
 * sets the sheet title, lists the activity's activityList through a BasicFilterAdapter and sends
 * item taps to AllotDepositClickListener. That listener holds this binder and the dialog, so it
 * can read the activity and close the sheet.
 */
package app.salesman

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.adapter.BasicFilterAdapter
import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity

internal class ActivityDialogBinder(
    @JvmField val activity: AllotTerminalDetailsActivity
) : Function2<BottomDialog, View, Unit> {

    /**
     * Fills the dialog's view with a title and a vertical list of activity.activityList entries.
     */
    override fun invoke(dialog: BottomDialog, view: View) {
        // The view must contain tvBottomTitle and rcvType. A missing id gives null, and the cast
        // to TextView or RecyclerView then throws.
        val tvBottomTitle = view.findViewById<View>(R.id.tvBottomTitle) as TextView
        tvBottomTitle.text = "请选择活动"

        val rcvType = view.findViewById<View>(R.id.rcvType) as RecyclerView
        // The activity serves as the context for the layout manager.
        rcvType.layoutManager = LinearLayoutManager(activity)

        // A copy, so the adapter holds its own list rather than activity.activityList.
        val tempList = ArrayList<Any>()
        // The elements are copied when the dialog is built. Later changes to activityList appear
        // only the next time invoke runs.
        tempList.addAll(activity.activityList)

        val booleanBaseQuickAdapter = BasicFilterAdapter(tempList)
        rcvType.adapter = booleanBaseQuickAdapter
        // The listener gets this setup and the dialog, so it can reach both.
        booleanBaseQuickAdapter.setOnItemClickListener(
            AllotDepositClickListener(this, dialog)
        )
    }
}
