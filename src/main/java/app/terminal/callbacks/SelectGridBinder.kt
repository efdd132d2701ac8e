package app.terminal.callbacks

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.utils.setOnClick
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity

class SelectGridBinder(val activity: TerminalSelectActivity) : (BottomDialog, View) -> Unit {

    override fun invoke(dialog: BottomDialog, view: View) {
        setUpGrid(dialog, view)
    }

    private fun setUpGrid(d: BottomDialog, view: View) {
        val rv = view.findViewById<View>(R.id.rvPolicy) as RecyclerView
        val btnDismiss = view.findViewById<View>(R.id.btnClear) as TextView
        val btnConfirm = view.findViewById<View>(R.id.btnOk) as TextView

        // The view with id btnClear only dismisses the dialog.
        btnDismiss.setOnClick { d.dismiss() }
        // The view with id btnOk submits the chosen deposit activity for the selected devices,
        // then dismisses.
        btnConfirm.setOnClick(SubmitDepositClick(this, d))

        rv.layoutManager = GridLayoutManager(activity, 3)
        rv.adapter = activity.activityListener
        // Items are assigned after the adapter is attached, so the grid shows activity.activityList.
        activity.activityListener.setData(activity.activityList)
    }
}
