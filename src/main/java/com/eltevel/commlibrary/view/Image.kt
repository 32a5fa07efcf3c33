/*
 * A Parcelable photo record; writeToParcel and CREATOR must use the same field order: path, time,
 * name.
 */
package com.eltevel.commlibrary.view

import android.os.Parcel
import android.os.Parcelable

/**
 * 相册里的一张图片：路径、拍摄时间、名称
 */
data class Image(
    var path: String = "",
    var time: Long = 0,
    var name: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeLong(time)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel) =
                Image(source.readString() ?: "", source.readLong(), source.readString() ?: "")

            override fun newArray(size: Int) = arrayOfNulls<Image>(size)
        }
    }
}
