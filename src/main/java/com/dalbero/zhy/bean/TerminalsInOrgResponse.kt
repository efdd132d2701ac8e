/*
 * Holds one terminal entry (device number, type name and deposit mark) plus a mutable checked
 * flag, and implements Parcelable so it can travel in Android Intents or Bundles. writeToParcel
 * and the Parcel constructor must agree on field order; CREATOR rebuilds instances through that
 * constructor.
 */
package com.dalbero.zhy.bean

import android.os.Parcel
import android.os.Parcelable

data class TerminalsInOrgResponse(
    val devNo: String?,
    val deviceTypeName: String? = null,
    val depositMark: String? = null,
    var checked:Boolean=false
) : Parcelable {
    /**
     * Reads back in exactly the order writeToParcel writes; swapping either side would put strings
     * into the wrong fields and misread the flag byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(devNo)
        parcel.writeString(deviceTypeName)
        parcel.writeString(depositMark)
        // The flag is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TerminalsInOrgResponse> {
        override fun createFromParcel(parcel: Parcel): TerminalsInOrgResponse {
            return TerminalsInOrgResponse(parcel)
        }

        override fun newArray(size: Int): Array<TerminalsInOrgResponse?> {
            return arrayOfNulls(size)
        }
    }

}
