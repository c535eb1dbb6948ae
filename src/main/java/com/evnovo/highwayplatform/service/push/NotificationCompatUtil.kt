/*
 * Registers a notification channel on Android O and later, then returns a builder that opens an
 * activity on tap and cancels itself. The same Channel values also go onto the builder, which
 * older versions read instead of a channel. notify posts the built notification under an id.
 * Android keeps the importance, sound and vibration of a channel id once it exists, so changing
 * those Channel values later takes a new channelId.
 */
package com.evnovo.highwayplatform.service.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Builds notifications on a channel, creating the channel on Android O and later.
 */
object NotificationCompatUtil {

    /**
     * A notification channel; vibrate and soundUri stay the system's defaults when null.
     */
    data class Channel(
        val channelId: String,
        val name: CharSequence,
        val importance: Int,
        val lockScreenVisibility: Int = NotificationCompat.VISIBILITY_PRIVATE,
        val vibrate: LongArray? = null,
        val soundUri: Uri? = null
    )

    /**
     * A tap on the notification starts intent; id is the PendingIntent's request code.
     */
    fun createNotificationBuilder(context: Context, channel: Channel, title: CharSequence?, text: CharSequence?,
                                  id: Int, intent: Intent): NotificationCompat.Builder {
        /**
         * Channels exist only from O on; on older versions the builder fields set below take their
         * place.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channel.channelId, channel.name, channel.importance)
            notificationChannel.lockscreenVisibility = channel.lockScreenVisibility
            // Vibration is switched on only when a pattern is given; otherwise the channel keeps
            // the system default.
            if (channel.vibrate != null) {
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern = channel.vibrate
            }
            if (channel.soundUri != null) {
                // The sound is tagged as notification usage, so it plays at the notification
                // volume.
                notificationChannel.setSound(channel.soundUri,
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(notificationChannel)
        }
        /**
         * With the same id and an equal intent the existing PendingIntent is reused and
         * FLAG_UPDATE_CURRENT replaces its extras; FLAG_IMMUTABLE states the mutability that
         * Android 12 and later require.
         */
        val pendingIntent = PendingIntent.getActivity(context, id, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        /**
         * Priority is derived from the importance: IMPORTANCE_HIGH (4) gives 1, PRIORITY_HIGH, and
         * IMPORTANCE_LOW (2) gives -1, PRIORITY_LOW.
         */
        val builder = NotificationCompat.Builder(context, channel.channelId)
            .setContentTitle(title)
            .setContentText(text)
            // Before O the priority stands for the importance: IMPORTANCE_DEFAULT (3) is PRIORITY_DEFAULT (0).
            .setPriority(channel.importance - NotificationManager.IMPORTANCE_DEFAULT)
            .setVisibility(channel.lockScreenVisibility)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        /**
         * These builder values matter only before O; from O on the channel's settings apply.
         */
        if (channel.vibrate != null) builder.setVibrate(channel.vibrate)
        if (channel.soundUri != null) builder.setSound(channel.soundUri)
        return builder
    }

    /**
     * Posting again with the same id replaces the notification shown under that id.
     */
    fun notify(context: Context, id: Int, notification: Notification) {
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
