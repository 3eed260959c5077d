/*
 * Names the product to buy and the address ID to use.
 */
package com.renvirio.android.data.remote.model.marketplace

data class BuyProductRequest(
    val addressId: String,
    val productId: String
)
