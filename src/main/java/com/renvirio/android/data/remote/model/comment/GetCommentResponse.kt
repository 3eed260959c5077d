/*
 * Holds one comment returned by the server and lets Android pass it between components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order that writeToParcel writes
 * them, and CREATOR routes both single objects and arrays through that constructor. Strings are
 * written directly. Nullable numbers, flags and the reply list each get a leading presence int.
 * Any change to field order on one side must be mirrored on the other, or every later read
 * misaligns.
 */
package com.renvirio.android.data.remote.model.comment

import android.os.Parcel
import android.os.Parcelable

/**
 * The var fields can be changed after construction, and writeToParcel always writes their current
 * values.
 */
data class GetCommentResponse(
    val conversationId: String?,
    var conversationReplyMessageList: List<ConversationReplyMessageList>?,
    val innerMessageCount: Int?,
    var isLiked: Boolean?,
    var likeCount: Int?,
    val mediaFileUrl: String?,
    var message: String?,
    val messageId: String?,
    val name: String?,
    val postTimePast: Int?,
    val profilePhotoUrl: String?,
    val sentTime: String?,
    val userId: String?,
    val isTranslationAvailable: Boolean?,
    val translationTarget: String?,
    val canDelete: Boolean?
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count comes right after the presence flag; for two replies the parcel holds 1,
            // 2, then two reply blocks.
            val size = parcel.readInt()
            val list = ArrayList<ConversationReplyMessageList>(size)
            var index = 0
            while (index != size) {
                // Each reply is read by its own creator, which must consume exactly what
                // reply.writeToParcel wrote, or the fields that follow shift.
                list.add(ConversationReplyMessageList.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Write order here is the contract the Parcel constructor reads back, field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationId)
        // The var is copied to a local so the null check smart-casts; likes and liked below follow
        // the same pattern.
        val replies = conversationReplyMessageList
        if (replies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replies.size)
            for (reply in replies) {
                reply.writeToParcel(parcel, flags)
            }
        }
        if (innerMessageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(innerMessageCount)
        }
        val liked = isLiked
        if (liked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints; the reader turns any nonzero value into true.
            parcel.writeInt(if (liked) 1 else 0)
        }
        val likes = likeCount
        if (likes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likes)
        }
        parcel.writeString(mediaFileUrl)
        parcel.writeString(message)
        parcel.writeString(messageId)
        parcel.writeString(name)
        if (postTimePast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postTimePast)
        }
        parcel.writeString(profilePhotoUrl)
        parcel.writeString(sentTime)
        parcel.writeString(userId)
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
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field by that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<GetCommentResponse> {
        override fun createFromParcel(parcel: Parcel): GetCommentResponse {
            return GetCommentResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetCommentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
