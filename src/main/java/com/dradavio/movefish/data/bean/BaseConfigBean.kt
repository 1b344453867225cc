/*
 * Holds a video URL and an optional interval time and writes them into an Android Parcel; the
 * Parcel constructor must read fields in the same order writeToParcel writes them.
 */
package com.dradavio.movefish.data.bean

import android.os.Parcel
import android.os.Parcelable

data class BaseConfigBean(
    var videoUrl: String? = null,
    var intervalTime: Int? = null
) : Parcelable {
    // A leading flag of 0 marks a null interval time
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        // A local copy lets the mutable property smart-cast to Int.
        val intervalTime = intervalTime
        if (intervalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intervalTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BaseConfigBean> {
        override fun createFromParcel(parcel: Parcel): BaseConfigBean {
            return BaseConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<BaseConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
