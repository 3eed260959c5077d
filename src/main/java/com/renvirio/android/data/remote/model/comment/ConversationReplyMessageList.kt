/*
 * Carries one reply message of a conversation and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two must always change together. The CREATOR
 * companion is what the platform calls to rebuild single instances and arrays.
 */
package com.renvirio.android.data.remote.model.comment

import android.os.Parcel
import android.os.Parcelable

data class ConversationReplyMessageList(
    val messageId: String?,
    val conversationId: String?,
    val userId: String?,
    val name: String?,
    val mediaFileUrl: String?,
    var message: String?,
    val postTimePast: Int?,
    val profilePhotoUrl: String?,
    val referenceMessageId: String?,
    val likeCount: Int?,
    val isLiked: Boolean?,
    val sentTime: String?,
    val isTranslationAvailable: Boolean?,
    val translationTarget: String?,
    val canDelete: Boolean?
) : Parcelable {
    // Nullable values are stored as a presence flag (0 = null, 1 = present) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Strings go through writeString, which records null on its own, while the Int and Boolean
     * fields need an explicit flag. For example, likeCount = 5 writes 1 then 5, but null writes
     * only 0, so the reader must not consume a second int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(conversationId)
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(mediaFileUrl)
        parcel.writeString(message)
        if (postTimePast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postTimePast)
        }
        parcel.writeString(profilePhotoUrl)
        parcel.writeString(referenceMessageId)
        if (likeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeCount)
        }
        if (isLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints: isLiked = false writes 1 then 0, which the
            // constructor reads back as false rather than null.
            parcel.writeInt(if (isLiked) 1 else 0)
        }
        parcel.writeString(sentTime)
        if (isTranslationAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTranslationAvailable) 1 else 0)
        }
        parcel.writeString(translationTarget)
        if (canDelete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canDelete) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the platform finds it by that name when unparcelling. newArray
     * returns an all-null array of the requested size for callers to fill.
     */
    companion object CREATOR : Parcelable.Creator<ConversationReplyMessageList> {
        override fun createFromParcel(parcel: Parcel): ConversationReplyMessageList {
            return ConversationReplyMessageList(parcel)
        }

        override fun newArray(size: Int): Array<ConversationReplyMessageList?> {
            return arrayOfNulls(size)
        }
    }
}
