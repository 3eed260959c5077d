/*
 * Stores Interest lists and UserProfileSetting objects in Room as JSON text, with one Gson
 * instance shared by the four converters. Each read method turns a null column into an empty list
 * or a default UserProfileSetting.
 */
package com.renvirio.android.helpers.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvirio.android.data.remote.model.profile.Interest
import com.renvirio.android.data.remote.model.profile.UserProfileSetting

class TypeConverter {

    private val gson = Gson()

    @androidx.room.TypeConverter
    fun stringToList(data: String?): ArrayList<Interest> {
        if (data == null) {
            return arrayListOf<Interest>()
        }
        // The anonymous TypeToken subclass keeps the generic ArrayList<Interest> type, so Gson
        // builds Interest objects rather than untyped maps.
        val listType = object : TypeToken<ArrayList<Interest>>() {

        }.type

        return gson.fromJson(data, listType)
    }

    @androidx.room.TypeConverter
    fun listToString(someObjects: ArrayList<Interest>?): String {
        return gson.toJson(someObjects)
    }

    @androidx.room.TypeConverter
    fun stringToUser(data: String?): UserProfileSetting {
        if (data == null) {
            return UserProfileSetting()
        }
        val listType = object : TypeToken<UserProfileSetting>() {

        }.type

        return gson.fromJson(data, listType)
    }


    @androidx.room.TypeConverter
    fun listToString(someObjects: UserProfileSetting?): String {
        return gson.toJson(someObjects)
    }
}
