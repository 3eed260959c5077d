/*
 * Stores one user's profile as a Room entity keyed by userId and lets it be passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in declaration order, and the
 * CREATOR companion rebuilds an instance by reading them back in exactly the same order. Nullable
 * primitives, the interest list and the profile settings are each written with a leading presence
 * flag, so null survives the round trip. Nested Interest and UserProfileSetting values write and
 * read their own parcel data in the middle of this stream.
 */
package com.renvirio.android.data.local.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renvirio.android.data.remote.model.profile.Interest
import com.renvirio.android.data.remote.model.profile.UserProfileSetting

/**
 * Room maps each constructor property to a column, with userId as the primary key, so two rows
 * cannot share a userId.
 */
@Entity
data class UserDataInformation(

    @PrimaryKey val userId: String,
    val birthDate: String?,
    val branchId: String?,
    val branchName: String?,
    val firstname: String?,
    val isAdmin: Boolean?,
    val isSpecialist: Boolean?,
    val languageName: String?,
    val lastname: String?,
    val name: String?,
    val profilePhotoUrl: String?,
    val gender: Int?,
    val hasAppointment: Int?,
    val appointmentId: String?,
    val companyId: String?,
    val companyName: String?,
    val languageId: String?,
    val languageSlug: String?,
    val askDailySleep: String?,
    val askDailyMood: String?,
    val hasSwitchableAccount: Boolean?,
    val hasSubBranches: Boolean?,
    val subBranchId: String?,
    val subBranchName: String?,
    val bio: String?,
    val interests: ArrayList<Interest>? = arrayListOf(),
    val title: String?,
    val userProfileSetting: UserProfileSetting? = UserProfileSetting()

) : Parcelable {


    /**
     * Write order is the parcel format. createFromParcel reads fields by position with no names or
     * tags, so adding, removing or reordering a write here without the matching change there
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(birthDate)
        parcel.writeString(branchId)
        parcel.writeString(branchName)
        parcel.writeString(firstname)
        // Nullable Boolean encoding: a flag int, then the value only when present. For example,
        // null writes just 0, true writes 1 then 1, and false writes 1 then 0.
        if (isAdmin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAdmin) 1 else 0)
        }
        if (isSpecialist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSpecialist) 1 else 0)
        }
        parcel.writeString(languageName)
        parcel.writeString(lastname)
        parcel.writeString(name)
        parcel.writeString(profilePhotoUrl)
        // Nullable Int uses the same flag scheme, so gender = 0 is written as 1 then 0 and stays
        // distinct from a null gender, which is written as a single 0.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        if (hasAppointment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasAppointment)
        }
        parcel.writeString(appointmentId)
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(languageId)
        parcel.writeString(languageSlug)
        parcel.writeString(askDailySleep)
        parcel.writeString(askDailyMood)
        if (hasSwitchableAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasSwitchableAccount) 1 else 0)
        }
        if (hasSubBranches == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasSubBranches) 1 else 0)
        }
        parcel.writeString(subBranchId)
        parcel.writeString(subBranchName)
        parcel.writeString(bio)
        // The list is written as a presence flag, then its size, then each Interest's own parcel
        // data. An empty list writes 1 then 0 and reads back as an empty list, not null.
        if (interests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interests.size)
            interests.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
        // The settings object appends its own fields after the flag, so its layout must also stay
        // stable for the read side.
        if (userProfileSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userProfileSetting.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 reports no special objects, such as file descriptors, inside the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects of this class.
     */
    companion object CREATOR : Parcelable.Creator<UserDataInformation> {
        override fun createFromParcel(parcel: Parcel): UserDataInformation {
            // userId is non-nullable, so a null string at this position makes !! throw
            // NullPointerException, and the whole read fails.
            val userId = parcel.readString()!!
            val birthDate = parcel.readString()
            val branchId = parcel.readString()
            val branchName = parcel.readString()
            val firstName = parcel.readString()
            val isAdminInt = parcel.readInt()
            // Any nonzero flag counts as present, after which the stored 0 or 1 is read and turned
            // into false or true.
            val isAdmin: Boolean? = when (isAdminInt) {
                0 -> null
                else -> parcel.readInt() != 0
            }
            val isSpecialistInt = parcel.readInt()
            val isSpecialist: Boolean? = when (isSpecialistInt) {
                0 -> null
                else -> parcel.readInt() != 0
            }
            val languageName = parcel.readString()
            val lastName = parcel.readString()
            val name = parcel.readString()
            val profilePhotoUrl = parcel.readString()
            val genderInt = parcel.readInt()
            val gender: Int? = when (genderInt) {
                0 -> null
                else -> parcel.readInt()
            }
            val hasAppointmentInt = parcel.readInt()
            val hasAppointment: Int? = when (hasAppointmentInt) {
                0 -> null
                else -> parcel.readInt()
            }
            val appointmentId = parcel.readString()
            val companyId = parcel.readString()
            val companyName = parcel.readString()
            val languageId = parcel.readString()
            val languageSlug = parcel.readString()
            val askDailySleep = parcel.readString()
            val askDailyMood = parcel.readString()

            val hasSwitchableAccountInt = parcel.readInt()
            val hasSwitchableAccount: Boolean? = when (hasSwitchableAccountInt) {
                0 -> null
                else -> parcel.readInt() != 0
            }
            val hasSubBranchesInt = parcel.readInt()
            val hasSubBranches: Boolean? = when (hasSubBranchesInt) {
                0 -> null
                else -> parcel.readInt() != 0
            }
            val subBranchId = parcel.readString()
            val subBranchName = parcel.readString()
            val bio = parcel.readString()
            val interestsInt = parcel.readInt()
            val interests: ArrayList<Interest>? = when (interestsInt) {
                0 -> null
                else -> {
                    val list = arrayListOf<Interest>()
                    // The count is read once, when the range is built. With a stored count of 2,
                    // this reads exactly two Interest records from the stream.
                    for (i in 0 until parcel.readInt()) {
                        // The creator is found by reflection on the public static CREATOR field.
                        // getField throws NoSuchFieldException if Interest does not expose one.
                        list.add((Interest::class.java.getField("CREATOR").get(null) as Parcelable.Creator<Interest>).createFromParcel(parcel))
                    }
                    list
                }
            }
            val title = parcel.readString()
            val userProfileSettingInt = parcel.readInt()
            // A zero flag means nothing was written, so no settings bytes are read. This differs
            // from the constructor default, which is a new UserProfileSetting when no value is
            // passed.
            val userProfileSetting: UserProfileSetting? = when (userProfileSettingInt) {
                0 -> null
                else -> {
                    (UserProfileSetting::class.java.getField("CREATOR").get(null) as Parcelable.Creator<UserProfileSetting>).createFromParcel(parcel)
                }
            }

            // The arguments are positional and must follow the declared property order. Swapping
            // two values of the same type, such as firstName and lastName, would still compile.
            return UserDataInformation(
                userId,
                birthDate,
                branchId,
                branchName,
                firstName,
                isAdmin,
                isSpecialist,
                languageName,
                lastName,
                name,
                profilePhotoUrl,
                gender,
                hasAppointment,
                appointmentId,
                companyId,
                companyName,
                languageId,
                languageSlug,
                askDailySleep,
                askDailyMood,
                hasSwitchableAccount,
                hasSubBranches,
                subBranchId,
                subBranchName,
                bio,
                interests,
                title,
                userProfileSetting
            )
        }

        /**
         * Gives Android a correctly typed array, with all slots null, for parcel reads of arrays
         * of this class.
         */
        override fun newArray(size: Int): Array<UserDataInformation?> {
            return arrayOfNulls(size)
        }
    }
}
