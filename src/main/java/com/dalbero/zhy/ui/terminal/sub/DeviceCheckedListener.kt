/*
 * checkedDeviceNos is the membership test and checkedDevices holds the device objects.
 * checkedFreeNum moves only when the set really changes.
 */
package com.dalbero.zhy.ui.terminal.sub

import android.widget.TextView
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.terminal.DeviceInfoResponse

/**
 * Checks or unchecks one terminal of the deposit screen: checkedDevices and checkedDeviceNos change
 * together, and the count on screen follows. A terminal already in the selection is not counted twice.
 */
class DeviceCheckedListener(private val activity: TerminalDepositActivity) : (DeviceInfoResponse, Boolean) -> Unit {

    override fun invoke(device: DeviceInfoResponse, checked: Boolean) {
        with(activity) {
            val deviceNo = device.deviceNo ?: ""
            // A null number counts as "", so all terminals without a number share one slot.
            // Checking a second such terminal leaves the count at 1.
            if (checked && checkedDeviceNos.add(deviceNo)) {
                checkedDevices.add(device)
                checkedFreeNum++
            } else if (!checked && checkedDeviceNos.remove(deviceNo)) {
                // Removal is by number, not by object, so every entry carrying that number is
                // removed.
                checkedDevices.removeAll { (it.deviceNo ?: "") == deviceNo }
                checkedFreeNum--
            }
            findViewById<TextView>(R.id.tvTerminalCheckedNumByFree).text = checkedFreeNum.toString()
        }
    }
}
