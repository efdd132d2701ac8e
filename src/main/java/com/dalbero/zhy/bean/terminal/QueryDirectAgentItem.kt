/*
 * A direct agent record that is made Parcelable by hand. writeToParcel writes the thirteen string
 * fields in declaration order and then selected as an int. Creator reads them back in that same
 * order, so the two sequences must be changed together.
 */
package com.dalbero.zhy.bean.terminal

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Lint's CREATOR check is suppressed because the field is declared by hand in the companion
 * object.
 */
@SuppressLint("ParcelCreator")
data class QueryDirectAgentItem(
    val changeId: String?,
    val agentId: String?,
    val agentNo: String?,
    val recmCode: String?,
    val parentAgentId: String?,
    val userType: String?,
    val agentName: String?,
    val dataStatus: String?,
    val createTime: String?,
    val updateTime: String?,
    val updateUser: String?,
    val dataVersion: String?,
    val remark: String?,
    var selected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(changeId)
        parcel.writeString(agentId)
        parcel.writeString(agentNo)
        parcel.writeString(recmCode)
        parcel.writeString(parentAgentId)
        parcel.writeString(userType)
        parcel.writeString(agentName)
        parcel.writeString(dataStatus)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(updateUser)
        parcel.writeString(dataVersion)
        parcel.writeString(remark)
        // Writes true as 1 and false as 0; createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<QueryDirectAgentItem> {
        override fun createFromParcel(parcel: Parcel): QueryDirectAgentItem {
            // The arguments are positional, so each read fills the next constructor parameter in
            // write order.
            return QueryDirectAgentItem(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QueryDirectAgentItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryDirectAgentItem> = Creator()
    }
}
