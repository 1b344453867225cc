/*
 * Carries three nullable agreement texts and makes them Parcelable, so they can be written to and
 * rebuilt from a Parcel.
 */
package com.teldavia.lib.data.bean

import android.os.Parcel
import android.os.Parcelable

data class AgreementBean(
    var privacyPolicy: String? = null,
    var userAgreement: String? = null,
    var memberAgreement: String? = null
) : Parcelable {

    /**
     * The strings are written in a fixed order that createFromParcel reads back positionally, so
     * both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privacyPolicy)
        parcel.writeString(userAgreement)
        parcel.writeString(memberAgreement)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgreementBean?> {
        /**
         * The reads fill privacyPolicy, userAgreement and memberAgreement in that order, and a
         * null that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): AgreementBean {
            return AgreementBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AgreementBean?> {
            return arrayOfNulls(size)
        }
    }
}
