/*
 * Receives Firebase Cloud Messaging messages and turns those carrying a deeplink into app actions.
 * When an appointmentData entry is also present and the process is in the foreground, MainActivity
 * is started straight away with that data. Otherwise, if the message has a notification payload, a
 * system notification is posted, and tapping it opens MainActivity with the deeplink and pushId
 * extras. Messages without a deeplink are only logged.
 */
package com.renvirio.android.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renvirio.android.R
import com.renvirio.android.views.main.MainActivity

class RenvirioFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        val containsDeeplink = remoteMessage.data.containsKey("deeplink")
        val containsAppointmentData = remoteMessage.data.containsKey("appointmentData")

        if (containsDeeplink) {
            val deeplink = remoteMessage.data["deeplink"]!!
            Log.d("PUSH HANDLE", deeplink)

            // Appointment data skips the notification only while the user can see the app; in the
            // background it falls back to the notification path, and the appointmentData itself is
            // not passed on.
            if (containsAppointmentData && isAppOnForeground())  {
                sendAppointmentData(remoteMessage.data["appointmentData"])
            } else {
                // Check if message contains a notification payload.
                remoteMessage.notification?.let {
                    // A missing title falls back to the fixed app name, a missing body becomes an
                    // empty string, and a missing pushId becomes the text "null" through toString.
                    if (it.title == null) {
                        sendNotification(
                            "Renvirio",
                            it.body.orEmpty(),
                            remoteMessage.data["deeplink"].toString(),
                            remoteMessage.data["pushId"].toString()
                        )
                    } else {
                        sendNotification(
                            it.title!!,
                            it.body.orEmpty(),
                            remoteMessage.data["deeplink"].toString(),
                            remoteMessage.data["pushId"].toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * STARTED or later means at least one activity of the process is currently visible.
     */
    fun isAppOnForeground(): Boolean {
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }


    private fun sendAppointmentData(appointmentData: String?) {

        appointmentData?.let {
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK is required to start an activity from a service, which has no task of its
            // own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("appointmentData", appointmentData)
            startActivity(intent)
        }

    }


    private fun sendNotification(messageTitle: String, messageBody: String, deeplink: String, pushId: String) {

        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and delivers the extras through
        // onNewIntent instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("deeplink", deeplink)
        intent.putExtra("pushId", pushId)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // FLAG_IMMUTABLE exists only from API 23 and is required from API 31, hence the version
        // check.
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // With a fixed request code and FLAG_UPDATE_CURRENT, every notification shares one
        // PendingIntent whose extras are replaced by the latest deeplink and pushId.
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                0 /* Request code */,
                intent,
                pendingIntentFlag
            )

        val channelId = "com.renvirio.android"

        val color = ContextCompat.getColor(this, R.color.colorNotification)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // From Android 8.0 every notification must belong to a channel; re-creating a channel that
        // already exists leaves its sound and vibration settings unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.push_channel_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mNotificationChannel = NotificationChannel(channelId, channelName, importance)

            mNotificationChannel.enableLights(true)
            mNotificationChannel.lightColor = color
            mNotificationChannel.enableVibration(true)
            mNotificationChannel.importance = NotificationManager.IMPORTANCE_HIGH
            mNotificationChannel.setSound(defaultSoundUri, null)
            mNotificationChannel.setShowBadge(true)
            // Values alternate between off and on durations in milliseconds, starting with a 100
            // ms pause.
            mNotificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            notificationManager.createNotificationChannel(mNotificationChannel)
            val notificationBuilder = Notification.Builder(this, channelId)
                .setSmallIcon(R.drawable.icn_renvirio_default_logo)
                .setColor(color)
                .setContentText(messageBody)
                .setContentTitle(messageTitle)
                .setAutoCancel(true)
                .setStyle(Notification.BigTextStyle().bigText(messageBody))
                .setContentIntent(pendingIntent)

            // The fixed id 1 means each new notification replaces the one shown before.
            notificationManager.notify(1, notificationBuilder.build())
        } else {
            // Below Android 8.0 the channel id is ignored, so sound, defaults and priority are set
            // on the notification itself.
            val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.push_channel_name))
                .setSmallIcon(R.drawable.icn_renvirio_default_logo)
                .setColor(color)
                .setContentText(messageBody)
                .setContentTitle(messageTitle)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_HIGH)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setContentIntent(pendingIntent)

            notificationManager.notify(1, notificationBuilder.build())

        }


    }
}
