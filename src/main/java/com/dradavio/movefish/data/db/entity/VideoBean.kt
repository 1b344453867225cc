package com.dradavio.movefish.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A video or image resource from the server; the row of the selected call-show is stored in
 * call_show_video. isCollect is 1 when the user likes it, collectId is the id of that like.
 */
@Entity(tableName = "call_show_video")
data class VideoBean(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var url: String? = null,
    var img: String = "",
    var name: String? = null,
    var avatarUrl: String? = null,
    var userId: Int? = null,
    var type: Int? = null,
    var free: Boolean = false,
    var isCollect: Int? = 0,
    var collectId: Int? = null,
    var collectCount: String? = null,
    var lookCount: String? = null,
    var width: String? = null,
    var height: String? = null,
    var luminance: Double = 0.0,
    var selected: Boolean = false,
    @ColumnInfo(name = "page_index")
    var pageIndex: Int = 0,
    @Ignore
    var videoPosition: Int = 0,
    @Ignore
    var pausePosition: Int = 0,
) : Parcelable {

    /**
     * Another name for isCollect; its setter gets its own JVM name, since isCollect already owns
     * setCollect.
     */
    var collect: Int?
        get() = isCollect
        @JvmName("setCollectValue")
        set(value) {
            isCollect = value
        }

    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(url)
        parcel.writeString(img)
        parcel.writeString(name)
        parcel.writeString(avatarUrl)
        parcel.writeValue(userId)
        parcel.writeValue(type)
        parcel.writeByte(if (free) 1 else 0)
        parcel.writeValue(isCollect)
        parcel.writeValue(collectId)
        parcel.writeString(collectCount)
        parcel.writeString(lookCount)
        parcel.writeString(width)
        parcel.writeString(height)
        parcel.writeDouble(luminance)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeInt(pageIndex)
        parcel.writeInt(videoPosition)
        parcel.writeInt(pausePosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoBean> {
        override fun createFromParcel(parcel: Parcel): VideoBean {
            return VideoBean(parcel)
        }

        override fun newArray(size: Int): Array<VideoBean?> {
            return arrayOfNulls(size)
        }
    }
}
