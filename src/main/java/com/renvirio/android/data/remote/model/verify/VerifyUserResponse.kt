/*
 * Verification result holding baseUrl, display flags, an authType code and a list of integration
 * entries.
 */
package com.renvirio.android.data.remote.model.verify

data class VerifyUserResponse(
    var baseUrl: String,
    var showMarketing: Boolean,
    var showAbroad: Boolean,
    var showCompanyCode: Boolean,
    var authType: Int,
    var verifyCompanyIntegrationModels: List<VerifyCompanyIntegrationModels>?,
    var showTerms: Boolean,
)
