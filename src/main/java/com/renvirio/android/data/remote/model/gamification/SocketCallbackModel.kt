/*
 * Models a socket notification payload that awards points; only photoUrl and actionId are declared
 * nullable.
 */
package com.renvirio.android.data.remote.model.gamification

data class SocketCallbackModel(
    val point: Int,
    val userId: String,
    val notificationType: Int,
    val photoUrl: String?,
    val title:String,
    val description:String,
    val actionId:String?,
    val notificationActionType:Int
)
