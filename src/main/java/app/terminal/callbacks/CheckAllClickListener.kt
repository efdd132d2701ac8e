/*
 * Toggles every loaded device between checked and unchecked. It keeps the activity's
 * allotDeviceList, selectDevNoSet and checkedCount in step, then refreshes the count label and the
 * adapter.
 */
package app.terminal.callbacks

import android.widget.TextView
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity

/**
 * 分拨：全选 / 全不选
 */
class CheckAllClickListener(
    private val activity: DistributionChooseTerminalActivity,
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        with(activity) {
            // The old flag is kept here. The label text, the selected state and each device's new
            // checked value are all derived from it before it is flipped.
            val isAllCheck = isAllCheck
            findViewById<TextView>(R.id.tvCheckAllotAll).text = if (isAllCheck) "全选" else "全不选"
            findViewById<TextView>(R.id.tvCheckAllotAll).isSelected = !isAllCheck
            this.isAllCheck = !isAllCheck
            deviceList.forEach { deviceItem ->
                deviceItem.checked = !isAllCheck
                if (deviceItem.checked) {
                    // The set stops a device from being added or counted twice. A null deviceNo is
                    // looked up as the empty string.
                    if (!selectDevNoSet.contains(deviceItem.deviceNo ?: "")) {
                        allotDeviceList.add(deviceItem)
                        selectDevNoSet.add(deviceItem.deviceNo ?: "")
                        checkedCount++
                    }
                } else {
                    // Only devices already in the set are removed, so checkedCount drops once for
                    // each device that was counted.
                    if (selectDevNoSet.contains(deviceItem.deviceNo ?: "")) {
                        allotDeviceList.remove(deviceItem)
                        selectDevNoSet.remove(deviceItem.deviceNo ?: "")
                        checkedCount--
                    }
                }
            }
            findViewById<TextView>(R.id.tvTerminalCheckedNumByFree).text = "$checkedCount"
            adapter?.notifyDataSetChanged()
        }
    }
}
