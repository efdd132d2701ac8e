/*
 * Moves one rate entry, made of six nullable strings, through Android Parcels so it can travel
 * inside RateTemplateBean's typed list. Fields are written and read in one fixed order.
 */
package com.dalbero.zhy.bean

import android.os.Parcel
import android.os.Parcelable

data class RateTemplateChildBean(
    val tradeName: String?,
    val tradeType: String?,
    val creditCardRateDf: String?,
    val creditCardRateDfUnit: String?,
    val tradeWayName: String?,
    val tradeWay: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This order must match the reads in the Parcel constructor, because a mismatch shifts every
     * later field into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tradeName)
        parcel.writeString(tradeType)
        parcel.writeString(creditCardRateDf)
        parcel.writeString(creditCardRateDfUnit)
        parcel.writeString(tradeWayName)
        parcel.writeString(tradeWay)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RateTemplateChildBean> {
        override fun createFromParcel(parcel: Parcel): RateTemplateChildBean {
            return RateTemplateChildBean(parcel)
        }

        override fun newArray(size: Int): Array<RateTemplateChildBean?> {
            return arrayOfNulls(size)
        }
    }

}
