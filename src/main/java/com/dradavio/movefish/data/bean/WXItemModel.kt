/*
 * Holds name, content and time strings plus an optional face number, and writes them into an
 * Android Parcel; the Parcel constructor reads them back in the same order writeToParcel writes
 * them.
 */
package com.dradavio.movefish.data.bean

import android.os.Parcel
import android.os.Parcelable

data class WXItemModel(
    var name: String? = null,
    var content: String? = null,
    var time: String? = null,
    var face: Int? = null
) : Parcelable {
    // A leading flag of 0 marks a null face
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(time)
        // A local copy lets the mutable property smart-cast to Int.
        val face = face
        if (face == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 tells the reader a face value follows, so face 5 writes 1 then 5.
            parcel.writeInt(1)
            parcel.writeInt(face)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WXItemModel> {
        override fun createFromParcel(parcel: Parcel): WXItemModel {
            return WXItemModel(parcel)
        }

        override fun newArray(size: Int): Array<WXItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
