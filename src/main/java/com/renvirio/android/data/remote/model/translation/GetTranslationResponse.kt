/*
 * Holds a single nullable text, null by default in every construction.
 */
package com.renvirio.android.data.remote.model.translation

data class GetTranslationResponse(
    val text: String? = null
)
