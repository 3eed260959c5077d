/*
 * Pairs an integer integrationType with a key string; both fields are mutable.
 */
package com.renvirio.android.data.remote.model.verify

data class VerifyCompanyIntegrationModels(
    var integrationType: Int,
    var key: String
)
