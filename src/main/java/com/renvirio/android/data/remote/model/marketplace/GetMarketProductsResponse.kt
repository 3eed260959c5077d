package com.renvirio.android.data.remote.model.marketplace

import com.renvirio.android.data.remote.model.flag.Flag

/**
 * Market home product model
 * @property brandLogoUrl brand logo url
 * @property coverPictureUrl cover image url of product
 * @property flag flag data
 * @property isLevelEnough is user level enough for product or not
 * @property isPointEnough is user points enough for product or not
 * @property price price of product
 * @property productId product id
 * @property requiredLevel required user level for product
 * @property title title of product
 * @property brandName name of brand that
 * product is related with
 */
data class GetMarketProductsResponse(
    val brandLogoUrl: String,
    val coverPictureUrl: String,
    val flag: Flag,
    val isLevelEnough: Boolean,
    val isPointEnough: Boolean,
    val price: Int,
    val productId: String,
    val requiredLevel: Int,
    val title: String,
    val brandName: String
)
