/*
 * Holds 25 nullable strings that can be passed between Android components as a Parcelable.
 * writeToParcel writes every field with writeString, and the Parcel constructor reads them back by
 * position into the primary constructor. The parcel carries no field names, so adding, removing or
 * reordering a field needs matching changes to the parameter list, the reads and the writes.
 */
package com.dalbero.zhy.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so an empty instance can be built and filled field by field;
 * the data class equals, hashCode and copy cover all 25 properties.
 */
data class AuthenticationRequest(
    var agentId: String? = null,
    var mobile: String? = null,
    var agentName: String? = null,
    var orgType: String? = null,
    var acctType: String? = null,
    var idCardFrontSavePath: String? = null,
    var idCardBackSavePath: String? = null,
    var userRealName: String? = null,
    var cerNo: String? = null,
    var idCardStartDate: String? = null,
    var idCardEndDate: String? = null,
    var custAddress: String? = null,
    var area: String? = null,
    var bankCardFrontSavePath: String? = null,
    var parentBankNo: String? = null,
    var cardNo: String? = null,
    var bankBranch: String? = null,
    var bankAddress: String? = null,
    var bankNo: String? = null,
    var bankName: String? = null,
    var acctName: String? = null,
    var licenceSavePath: String? = null,
    var busLicNum: String? = null,
    var busLicName: String? = null,
    var businessSavePath: String? = null
) : Parcelable {
    /**
     * The nth readString fills the nth constructor parameter, for example the second read becomes
     * mobile because mobile was written second; a null written by writeString reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Written in the same order as the parcel constructor reads
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentId)
        parcel.writeString(mobile)
        parcel.writeString(agentName)
        parcel.writeString(orgType)
        parcel.writeString(acctType)
        parcel.writeString(idCardFrontSavePath)
        parcel.writeString(idCardBackSavePath)
        parcel.writeString(userRealName)
        parcel.writeString(cerNo)
        parcel.writeString(idCardStartDate)
        parcel.writeString(idCardEndDate)
        parcel.writeString(custAddress)
        parcel.writeString(area)
        parcel.writeString(bankCardFrontSavePath)
        parcel.writeString(parentBankNo)
        parcel.writeString(cardNo)
        parcel.writeString(bankBranch)
        parcel.writeString(bankAddress)
        parcel.writeString(bankNo)
        parcel.writeString(bankName)
        parcel.writeString(acctName)
        parcel.writeString(licenceSavePath)
        parcel.writeString(busLicNum)
        parcel.writeString(busLicName)
        parcel.writeString(businessSavePath)
    }

    /**
     * Zero means the parcel holds no file descriptors, which fits since only strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the platform
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<AuthenticationRequest> {
        override fun createFromParcel(parcel: Parcel): AuthenticationRequest {
            return AuthenticationRequest(parcel)
        }

        /**
         * The platform fills this array of nulls after creating it at the requested size.
         */
        override fun newArray(size: Int): Array<AuthenticationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
