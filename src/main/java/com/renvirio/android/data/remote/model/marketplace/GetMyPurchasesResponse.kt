package com.renvirio.android.data.remote.model.marketplace

/**
 * User purchases model
 * @property codeExpiryDate expire day of code
 * @property licenceUrl URL of licence
 * @property orderDate date of order
 * @property pictureUrl image url of product
 * @property price price of product
 * @property productCode product code
 * @property productId id of product
 * @property productType type of product
 * @property specialistId id of specialist that related with product
 * @property status status of purchase
 * @property title title of product
 */
data class GetMyPurchasesResponse(
    val codeExpiryDate: String?,
    val licenceUrl: String?,
    val orderDate: String?,
    val pictureUrl: String?,
    val price: Int?,
    val productCode: String?,
    val productId: String?,
    val productType: String,
    val specialistId: String?,
    val status: Int?,
    val title: String?
)
