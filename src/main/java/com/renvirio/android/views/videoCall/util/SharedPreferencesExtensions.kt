/*
 * SharedPreferences shortcuts: remove and putString each write one change through apply, and get
 * picks the typed getter from the default value's runtime type.
 */
package com.renvirio.android.views.videoCall.util

import android.content.SharedPreferences

fun SharedPreferences.remove(key: String) {
    edit().remove(key).apply()
}

inline fun SharedPreferences.putString(key: String, value: String){
    edit().putString(key,value).apply()
}


inline operator fun <reified T> SharedPreferences.get(
    key: String,
    defaultValue: T
): T {
    // get(key, 0) reads with getInt, and a default of any other type, such as Double, throws.
    return when (defaultValue) {
        is String -> getString(key, defaultValue)
        is Boolean -> getBoolean(key, defaultValue)
        is Int -> getInt(key, defaultValue)
        is Float -> getFloat(key, defaultValue)
        is Long -> getLong(key, defaultValue)
        else -> throw IllegalArgumentException("Attempted to get preference with unsupported type")
    } as T
}
