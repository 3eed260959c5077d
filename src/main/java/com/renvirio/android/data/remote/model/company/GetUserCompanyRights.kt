/*
 * Immutable title and description of one user company right, both non-null.
 */
package com.renvirio.android.data.remote.model.company

data class GetUserCompanyRights(
    val title: String,
    val description: String
)
