/*
 * Holds the details of one marketplace product; every field is nullable, so code reading it must
 * handle any value being absent.
 */
package com.renvirio.android.data.remote.model.marketplace

import com.renvirio.android.data.remote.model.flag.Flag

/**
 * canBuy and canBuyOneTime are separate nullable flags, so null is distinct from false for each.
 */
data class GetProductDetailResponse(
    val brandName: String?,
    val canBuy: Boolean?,
    val description: String?,
    val expiryDate: String?,
    val flag: Flag?,
    val mediaUrls: List<String>?,
    val price: Int?,
    val productCode: String?,
    val productId: String?,
    val productType: String?,
    val specialistId: String?,
    val title: String?,
    val canBuyOneTime: Boolean?
)
