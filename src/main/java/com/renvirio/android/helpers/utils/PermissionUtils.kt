/*
 * Reads a permission-request result from its parallel arrays: the first entry matching the
 * permission decides whether it was granted, and an absent permission gives false.
 */
package com.renvirio.android.helpers.utils

import android.content.pm.PackageManager

object PermissionUtils {

    @JvmStatic
    fun isPermissionGranted(grantPermissions: Array<String>,
                            grantResults: IntArray,
                            permission: String): Boolean {
        for (i in grantPermissions.indices) {
            if (permission == grantPermissions[i]) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED
            }
        }
        return false
    }
}
