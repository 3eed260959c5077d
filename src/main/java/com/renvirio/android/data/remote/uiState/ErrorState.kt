package com.renvirio.android.data.remote.uiState

/**
 * Mutable title, description, type and HTTP status for a failed request.
 */
data class ErrorState(
    var title: String = "",
    var description: String = "",
    var type: Int? = null,
    var status: Int? = null
)
