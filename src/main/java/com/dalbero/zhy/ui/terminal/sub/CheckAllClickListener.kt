/*
 * Flips allChecked on the activity, relabels and selects the button to match, gives every item the
 * new state, and then redraws the list once.
 */
package com.dalbero.zhy.ui.terminal.sub

import android.widget.TextView

/**
 * 全选 / 全不选: every terminal of the list takes the new state, through the screen's checked listener.
 */
class CheckAllClickListener(private val activity: TerminalDepositActivity) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        with(activity) {
            allChecked = !allChecked
            view.text = if (allChecked) "全不选" else "全选"
            view.isSelected = allChecked
            deviceList.forEach {
                it.checked = allChecked
                // Going through checkedListener keeps the selection that the listener maintains in
                // step with each item's flag.
                checkedListener(it, allChecked)
            }
            adapter?.notifyDataSetChanged()
        }
    }
}
