/*
 * Packs a flag and a URL into an Android Parcel and rebuilds them, reading the fields in the order
 * they were written.
 */
package com.ralsatia.library_base.bean

import android.os.Parcel
import android.os.Parcelable

data class GaoFang(
    var isGaoFang: Boolean = false,
    var url: String = ""
) : Parcelable {
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaoFang> = Creator()
    }

    override fun writeToParcel(dist: Parcel, flags: Int) = with(dist) {
        writeInt((if (isGaoFang) 1 else 0))
        writeString(url)
    }

    class Creator : Parcelable.Creator<GaoFang> {
        override fun createFromParcel(source: Parcel): GaoFang {
            // Any nonzero int reads as true, and a null string throws here.
            return GaoFang(source.readInt() != 0, source.readString()!!)
        }

        override fun newArray(size: Int): Array<GaoFang?> {
            return arrayOfNulls<GaoFang>(size)
        }
    }
}
