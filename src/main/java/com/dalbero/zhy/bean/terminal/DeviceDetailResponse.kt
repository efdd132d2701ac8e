/*
 * Carries one terminal between screens as a Parcelable. writeToParcel and CREATOR write and read
 * the five strings and the checked flag in one fixed order.
 */
package com.dalbero.zhy.bean.terminal

import android.os.Parcel
import android.os.Parcelable

/**
 * A terminal in the allot, transfer and call-back lists; checked is the list's own selection. The
 * chosen ones go back from the picker as a parcelable list.
 */
data class DeviceDetailResponse(
    val deviceNo: String?,
    val deviceType: String?,
    val deviceTypeName: String?,
    val deviceTypeCode: String?,
    val depositAmount: String?,
    var checked: Boolean = false
) : Parcelable {
    /**
     * 0: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceNo)
        parcel.writeString(deviceType)
        parcel.writeString(deviceTypeName)
        parcel.writeString(deviceTypeCode)
        parcel.writeString(depositAmount)
        // checked travels as an int, 1 or 0; createFromParcel maps any non-zero value back to
        // true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceDetailResponse> = object : Parcelable.Creator<DeviceDetailResponse> {
            // The reads must follow the write order exactly; a new field goes at the same position
            // in both, or every later value shifts.
            override fun createFromParcel(parcel: Parcel) = DeviceDetailResponse(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<DeviceDetailResponse?> = arrayOfNulls(size)
        }
    }
}
