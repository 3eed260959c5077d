/*
 * Carries a point value plus notification display and action data; every field is nullable and
 * mutable.
 */
package com.renvirio.android.data.remote.model.specialist

data class PointBinding (
    var point: Int? ,
    var notificationType: Int? ,
    var userId: String? ,
    var photoUrl: String? ,
    var title: String? ,
    var description: String? ,
    var actionId: String? ,
    var notificationActionType: Int?
)
