/*
 * Text, color and active switch of a label, which Gson maps from the annotated JSON keys.
 */
package com.renvirio.android.data.remote.model.flag

import com.google.gson.annotations.SerializedName

data class Flag(
    @SerializedName("text")
    val text: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("isActive")
    val isActive: Boolean
)
