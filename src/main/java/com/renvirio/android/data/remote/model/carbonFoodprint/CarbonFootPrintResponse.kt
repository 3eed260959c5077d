/*
 * Emission and tree values arrive here as nullable strings, not numbers.
 */
package com.renvirio.android.data.remote.model.carbonFoodprint

data class CarbonFootPrintResponse(
    val carbonEmission: String?,
    val tree: String?
)
