/*
 * Immutable pair of an envoy's username and photo URL, both non-null.
 */
package com.renvirio.android.data.remote.model.company

data class GetCompanyEnvoys(
    val username: String,
    val photoUrl: String
)
