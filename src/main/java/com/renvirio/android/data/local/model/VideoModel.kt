/*
 * Describes a video by path, with optional duration and modification time, and converts it to and
 * from an Android Parcel. writeToParcel writes the path first. Then, for each optional Long, it
 * writes a presence flag followed by the value. Creator.createFromParcel reads the same sequence
 * in the same order, so the two methods must change together.
 */
package com.renvirio.android.data.local.model

import android.os.Parcel
import android.os.Parcelable

/**
 * uniqueId returns path, so two videos with the same path count as the same item.
 */
class VideoModel(val path: String,val duration: Long? = null,val dateModified: Long?= null) : Parcelable, IDiffUtil {
    override val uniqueId: String
        get() =path

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        // A flag of 0 with nothing after it stands for null. A flag of 1 is followed by the Long
        // value.
        if (duration == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(duration)
        }


        if (dateModified == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(dateModified)
        }


    }

    class Creator : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            return VideoModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoModel> = Creator()
    }
}
