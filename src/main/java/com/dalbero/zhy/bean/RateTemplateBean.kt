/*
 * Moves a rate template, with its child rate entries and a display flag, through Android Parcels.
 * The Parcel constructor reads fields in the same order writeToParcel writes them, so adding or
 * reordering a field means changing both together.
 */
package com.dalbero.zhy.bean

import android.os.Parcel
import android.os.Parcelable

data class RateTemplateBean(
    val id: String?,
    val name: String?,
    val defaultType: String?,
    val policyId: String?,
    val templateTime: String?,
    val agentRateDtoList: MutableList<RateTemplateChildBean>?,
    var isShowData: Boolean = false
) : Parcelable {
    /**
     * Reads the child list through RateTemplateChildBean.CREATOR to match writeTypedList, and a
     * list written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(RateTemplateChildBean.CREATOR),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(defaultType)
        parcel.writeString(policyId)
        parcel.writeString(templateTime)
        parcel.writeTypedList(agentRateDtoList)
        // The flag is written as one byte, 1 for true, and any non-zero byte reads back as true.
        parcel.writeByte(if (isShowData) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RateTemplateBean> {
        override fun createFromParcel(parcel: Parcel): RateTemplateBean {
            return RateTemplateBean(parcel)
        }

        override fun newArray(size: Int): Array<RateTemplateBean?> {
            return arrayOfNulls(size)
        }
    }

}
