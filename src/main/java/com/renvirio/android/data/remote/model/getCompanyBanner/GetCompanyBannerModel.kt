/*
 * Holds one company banner item as immutable values: text, media and link strings, reading time
 * and a numeric type.
 */
package com.renvirio.android.data.remote.model.getCompanyBanner

data class GetCompanyBannerModel(
    val createdTime: String,
    val htmlText: String,
    val id: String,
    val mediaUrl: String,
    val readingTime: Int,
    val subCategoryName: String,
    val tags: String,
    val title: String,
    val type: Int,
    val url: String
)
