/*
 * Checks through ContextCompat whether the held Context has a given runtime permission, returning
 * true only for PERMISSION_GRANTED.
 */
package com.renvirio.android.views.videoCall.util

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

class PermissionUtil(private val context: Context) {

    fun isPermissionGranted(permission: String) = ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED

}
