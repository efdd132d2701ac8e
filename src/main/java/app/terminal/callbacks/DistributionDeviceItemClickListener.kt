/*
 * Keeps three things in step when a row in the device chooser is tapped: the item's checked flag,
 * the drawn row and the activity's own record.
 */
package app.terminal.callbacks


import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse
import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity

/**
 * 选择设备：点击切换勾选状态
 */
class DistributionDeviceItemClickListener(
    private val activity: DistributionChooseTerminalActivity,
) : BaseQuickAdapter.OnItemClickListener {

    /**
     * Flips the checked flag, redraws only this row, then hands the position and new state to
     * toggleDevice.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // The cast assumes every adapter item is a DeviceDetailResponse. Any other item type
        // throws ClassCastException.
        val item = adapter.getItem(position) as DeviceDetailResponse
        item.checked = !item.checked
        // If the activity's adapter is null, the redraw is skipped, but the flag change and
        // setDeviceChecked still run.
        activity.adapter?.notifyItemChanged(position)
        activity.setDeviceChecked(position, item.checked)
    }
}
