/*
 * Wraps the app's default SharedPreferences and private internal files, both reached through the
 * context held by RenvirioApplication. Typed write methods build an editor per call and commit it,
 * and read methods return the stored value or the given default. The object methods serialize to
 * and from named files, and getDeviceId works out a device identifier once and caches it under a
 * preference key.
 */
package com.renvirio.android.helpers.utils

import android.provider.Settings
import androidx.preference.PreferenceManager
import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.renvirio.android.RenvirioApplication
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.UUID

object PreferenceConnector {

    /**
     * Returns null when the application context is not set; getEditor and the read methods
     * dereference this with !!, so they throw NullPointerException in that case.
     */
    fun getPreferences(): SharedPreferences? {
        RenvirioApplication()
        val context = RenvirioApplication.context
        return if (context != null)
            PreferenceManager.getDefaultSharedPreferences(context)
        else null
    }

    fun getEditor(): SharedPreferences.Editor {
        return getPreferences()!!.edit()
    }

    fun writeBoolean(key: String, value: Boolean) {
        // commit writes to disk synchronously before returning; its success flag is ignored here
        // and in the other write methods.
        getEditor().putBoolean(key, value).commit()
    }

    fun readBoolean(key: String, defValue: Boolean): Boolean {
        return getPreferences()!!.getBoolean(key, defValue)
    }

    fun writeInteger(key: String, value: Int) {
        getEditor().putInt(key, value).commit()
    }

    fun readInteger(key: String, defValue: Int): Int {
        return getPreferences()!!.getInt(key, defValue)
    }

    fun writeString(key: String, value: String) {
        getEditor().putString(key, value).commit()
    }

    /**
     * Storing null removes the key, so later reads return their default.
     */
    fun writeString(key: String) {
        getEditor().putString(key, null).commit()
    }

    fun readString(key: String, defValue: String): String? {
        return getPreferences()!!.getString(key, defValue)
    }

    fun readString(key: String): String? {
        return getPreferences()!!.getString(key, null)
    }

    fun writeLong(key: String, value: Long) {
        getEditor().putLong(key, value).commit()
    }

    fun readLong(key: String, defValue: Long): Long {
        return getPreferences()!!.getLong(key, defValue)
    }

    fun writeFloat(key: String, value: Float) {
        getEditor().putFloat(key, value).commit()
    }

    fun readFloat(key: String, defValue: Float): Float {
        return getPreferences()!!.getFloat(key, defValue)
    }

    /**
     * obj must be Serializable; otherwise the NotSerializableException, an IOException, is caught
     * and only printed. MODE_PRIVATE replaces any existing file of that name.
     */
    fun writeDataToInternal(fileName: String, obj: Any) {
        try {
            val fos =
                RenvirioApplication.context!!.openFileOutput(fileName, Context.MODE_PRIVATE)
            val os = ObjectOutputStream(fos)
            os.writeObject(obj)
            os.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when there is no context, no such file, or the contents cannot be deserialized;
     * callers must cast the result themselves.
     */
    fun readDataToInternal(fileName: String): Any? {
        return try {
            val fin = RenvirioApplication.context?.openFileInput(fileName) ?: return null
            val ois = ObjectInputStream(fin)
            ois.readObject()
        } catch (ex: Exception) {
            null
        }

    }

    /**
     * True only when the file existed and was deleted; false otherwise, including when an
     * exception is caught.
     */
    fun deleteDataToInternal(fileName: String): Boolean {
        try {
            val inputFile = File(RenvirioApplication.context?.filesDir, fileName)

            // Delete the file 
            if (inputFile.exists()) {
                return inputFile.delete()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Reuses a stored id if present. Otherwise it tries the advertising id, falls back to
     * ANDROID_ID if that lookup throws, and uses a random UUID if the result is still null or
     * empty, then stores it so later calls return the same value.
     */
    fun getDeviceId(): String {
        val deviceId = readString("n_deviceId", "")
        if (!deviceId.isNullOrEmpty()) return deviceId
        var advertisingId: String? = null
        try {
            val adInfo = RenvirioApplication.context?.let { AdvertisingIdClient.getAdvertisingIdInfo(it) }
            advertisingId = adInfo?.id
        } catch (e: Exception) {
            advertisingId = Settings.Secure.getString(
                RenvirioApplication.context?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
        if (advertisingId.isNullOrEmpty()) {
            advertisingId = UUID.randomUUID().toString()
        }
        advertisingId?.let {
            writeString("n_deviceId",it)
        }

        return advertisingId
    }


}
