package com.renvirio.android.helpers.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * The file a picked [Uri] stands for: its path for a file uri; for a content uri the provider's
 * file path, else a copy of its content in the cache under its display name. Null when unreadable.
 */
fun Uri.getRealPath(context: Context): String? {
    if (scheme == null || scheme == "file") return path
    val resolver = context.contentResolver
    var name = lastPathSegment ?: "file"
    resolver.query(this, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (data >= 0 && !cursor.isNull(data) && File(cursor.getString(data)).canRead()) return cursor.getString(data)
            val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (display >= 0 && !cursor.isNull(display)) name = cursor.getString(display)
        }
    }
    val copy = File(context.cacheDir, File(name).name)
    return try {
        resolver.openInputStream(this)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
        copy.absolutePath
    } catch (e: Exception) {
        null
    }
}
