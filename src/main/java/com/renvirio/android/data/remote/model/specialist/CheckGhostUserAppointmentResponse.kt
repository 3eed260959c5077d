/*
 * Holds a nullable popup flag and a nullable PointBinding, both reassignable after construction.
 */
package com.renvirio.android.data.remote.model.specialist

data class CheckGhostUserAppointmentResponse(
    var isShowPopup: Boolean?,
    var pointBinding: PointBinding?
)
