package app.terminal.callbacks

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.utils.setOnClick
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity

class SelectGridBinder(private val activity: TerminalSelectActivity) : (BottomDialog, View) -> Unit {

    override fun invoke(dialog: BottomDialog, view: View) {
        setUpGrid(dialog, view)
    }

    private fun setUpGrid(d: BottomDialog, view: View) {
        val rv = view.findViewById<View>(R.id.rvPolicy) as RecyclerView
        val btnDismiss = view.findViewById<View>(R.id.btnClear) as TextView
        val btnClear = view.findViewById<View>(R.id.btnOk) as TextView

        // The view with id btnClear only dismisses the dialog.
        setOnClick(btnDismiss) { d.dismiss() }
        // The view with id btnOk unchecks every policy, empties gridItems, resets the fee text to
        // "0", then dismisses.
        setOnClick(btnClear) {
            // 清空已选政策
            activity.gridAdapter.items.forEach { p ->
                p.policyChecked = false
            }
            activity.gridItems.clear()
            activity.gridAdapter.notifyDataSetChanged()
            activity.tvCheckFee.text = "0"
            d.dismiss()
        }

        rv.layoutManager = GridLayoutManager(activity, 3)
        rv.adapter = activity.gridAdapter
        // Items are assigned after the adapter is attached, so the grid shows activity.items.
        activity.gridAdapter.items = activity.items
    }
}
