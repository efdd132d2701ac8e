/*
 * Toggles the tapped device's checked flag, redraws only that row and reports the new state to the
 * activity by position.
 */
package app.terminal.allotdevice


import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity

/**
 * Handles terminal allot device item clicks for [TerminalAllotActivity].
 */
class TerminalAllotItemClickListener(
    private val activity: TerminalAllotActivity,
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val item = adapter.getItem(position)
        // Every item in this adapter must be a DeviceDetailResponse, or this cast throws.
        val detailResponse = item as DeviceDetailResponse
        detailResponse.checked = !detailResponse.checked
        activity.adapter?.notifyItemChanged(position)
        // This runs after the flip, so the activity gets the new value; for example, true when an
        // unchecked row was tapped.
        activity.setDeviceChecked(position, detailResponse.checked)
    }
}
