/*
 * Parcels a terminal's number, type, type name and selection flag so a list of them can be passed
 * to another screen.
 */
package com.dalbero.zhy.bean.terminal

import android.os.Parcel
import android.os.Parcelable

/**
 * A terminal in the rate list; checked is the list's own selection. The selected ones go to the
 * rate screen as a parcelable list.
 */
data class DeviceInfoResponse(
    val deviceNo: String?,
    val deviceType: String?,
    val deviceTypeName: String?,
    var checked: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceNo)
        parcel.writeString(deviceType)
        parcel.writeString(deviceTypeName)
        // The flag is written last, as 1 or 0, after the three strings.
        parcel.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfoResponse> = object : Parcelable.Creator<DeviceInfoResponse> {
            // Reads the three strings and then the flag, in write order; any non-zero int restores
            // true.
            override fun createFromParcel(parcel: Parcel) =
                DeviceInfoResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<DeviceInfoResponse?> = arrayOfNulls(size)
        }
    }
}
