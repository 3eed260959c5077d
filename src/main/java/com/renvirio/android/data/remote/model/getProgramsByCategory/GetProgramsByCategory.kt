/*
 * Groups GetProgramsResponse items under an optional title; either field may be null.
 */
package com.renvirio.android.data.remote.model.getProgramsByCategory

import com.renvirio.android.data.remote.model.getPrograms.GetProgramsResponse

data class GetProgramsByCategory(
    val listTitle: String?,
    val getProgramsList: List<GetProgramsResponse>?,
)
