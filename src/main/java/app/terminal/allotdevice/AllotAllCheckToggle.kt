/*
 * Flips the activity's all-checked flag and applies the new state to every loaded device in
 * deviceList. It keeps selectedDevices, selectDevNoSet and checkedCount in step, then updates the
 * counter label and redraws the list.
 */
package app.terminal.allotdevice

import android.widget.TextView
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity

/**
 * Handles the check-all toggle for [TerminalAllotActivity].
 */
class AllotAllCheckToggle(
    private val activity: TerminalAllotActivity,
) : (TextView) -> Unit {

    override fun invoke(tv: TextView) {
        // This is read before the flip, so every branch below sees the old value; for example, an
        // old value of false checks every device.
        val isAllCheck = activity.isAllCheck
        activity.findViewById<TextView>(R.id.tvCheckAllotAll).text =
            if (isAllCheck) "全选" else "全不选"
        activity.findViewById<TextView>(R.id.tvCheckAllotAll).isSelected = !isAllCheck
        activity.isAllCheck = !isAllCheck
        activity.deviceList.forEach { data ->
            data.checked = !isAllCheck
            if (data.checked) {
                // The device number set stops a device from being added twice; a null deviceNo is
                // keyed as an empty string.
                if (!activity.selectDevNoSet.contains(data.deviceNo.orEmpty())) {
                    activity.selectedDevices.add(data)
                    activity.selectDevNoSet.add(data.deviceNo.orEmpty())
                    activity.checkedCount++
                }
            } else {
                // A device is removed only if its number is already in the set, so the count
                // changes once per device.
                if (activity.selectDevNoSet.contains(data.deviceNo.orEmpty())) {
                    activity.selectedDevices.remove(data)
                    activity.selectDevNoSet.remove(data.deviceNo.orEmpty())
                    activity.checkedCount--
                }
            }
        }

        activity.findViewById<TextView>(R.id.tvTerminalCheckedNumByFree).text =
            activity.checkedCount.toString()

        activity.adapter?.notifyDataSetChanged()
    }
}
