/*
 * Holds ids, created time, level and status; modifiedTime and userId are untyped.
 */
package com.renvirio.android.data.remote.model.onBoarding

data class Data(
    val contentSubCategoryId: String,
    val createdTime: String,
    val id: String,
    val level: Int,
    val modifiedTime: Any,
    val status: Int,
    val userId: Any
)
