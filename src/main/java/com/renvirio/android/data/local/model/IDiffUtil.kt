/*
 * Requires each implementer to expose a String uniqueId that identifies it.
 */
package com.renvirio.android.data.local.model

interface IDiffUtil {
    val uniqueId : String
}
