package com.renvirio.android.data.remote.model.marketplace

/**
 * Market header model
 * @property level header level
 * @property point point for header
 */
data class GetMarketHeaderResponse(
    val level: Int,
    val point: Int
)
