/*
 * Flips the tapped device's checked flag, redraws only that row, then tells the activity so it can
 * update its selection from the new state.
 */
package app.terminal.callbacks


import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalbero.zhy.bean.terminal.DeviceInfoResponse
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity

/**
 * 设备列表项点击 -> 切换勾选。
 */
class DeviceItemClickListener(private val activity: TerminalSelectActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // The adapter's items must be DeviceInfoResponse; any other item type makes this cast
        // throw.
        val device = adapter.getItem(position) as DeviceInfoResponse
        device.checked = !device.checked
        activity.depositAdapter?.notifyItemChanged(position)
        activity.onDeviceChecked(position, device.checked)
    }
}
