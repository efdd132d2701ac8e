/*
 * Reads the current all-checked state once before changing anything, so the button label, the
 * selection flag and every device are set from that one value; selectedDevices, selectDevNoSet and
 * checkedCount are changed together and must stay in step.
 */
package app.terminal.callbacks

import android.widget.TextView
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity

/**
 * 全选切换 Handler。
 *
 * 统一切换全选标记与所有设备的勾选状态。
 */
class CheckAllToggleHandler(private val activity: TerminalSelectActivity) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        toggleAllChecked(view)
    }

    private fun toggleAllChecked(view: TextView) {
        val allChecked = activity.isAllCheck
        // The label names the next action: after everything was checked it offers 全选 again,
        // otherwise 全不选.
        activity.findViewById<TextView>(R.id.tvCheckRateAll).text = if (allChecked) "全选" else "全不选"
        activity.findViewById<TextView>(R.id.tvCheckRateAll).setSelected(!allChecked)
        activity.isAllCheck = !allChecked

        // 循环每个设备添加进去
        activity.deviceList.forEach {
            it.checked = !allChecked
            if (it.checked) {
                // 判断当前已选的中是否包含，没有就增加到已选
                if (!activity.selectDevNoSet.contains(it.deviceNo ?: "")) {
                    activity.selectedDevices.add(it)
                    activity.selectDevNoSet.add(it.deviceNo ?: "")
                    // 更新已选个数
                    activity.checkedCount = activity.checkedCount + 1
                }

            } else {
                // 判断当前已选的中是否包含，包含就移除
                if (activity.selectDevNoSet.contains(it.deviceNo ?: "")) {
                    activity.selectedDevices.remove(it)
                    activity.selectDevNoSet.remove(it.deviceNo ?: "")
                    // 更新已选个数
                    activity.checkedCount = activity.checkedCount - 1
                }
            }
        }
        activity.findViewById<TextView>(R.id.tvTerminalCheckedNumByFree).text = activity.checkedCount.toString()
        // 刷新列表
        activity.depositAdapter?.notifyDataSetChanged()
    }
}
