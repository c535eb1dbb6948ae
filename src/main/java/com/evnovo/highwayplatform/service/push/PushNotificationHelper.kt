/*
 * Posts app notifications on three channels: general messages, work reminders and incoming calls.
 * Each public notify method builds an Intent for the screen the tap should open, gets a builder
 * from NotificationCompatUtil for its channel, applies big-text style so long text expands, and
 * then passes it through buildDefaultConfig before posting it under the caller's id.
 */
package com.evnovo.highwayplatform.service.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.evnovo.highwayplatform.MainActivity
import com.evnovo.highwayplatform.R
import com.evnovo.highwayplatform.activies.InspectionControlActivity
import com.evnovo.highwayplatform.factory.Factory
import com.evnovo.highwayplatform.model.bean.JsonParamsBean

/**
 * The channel fields call Factory.app() while this object initialises, so Factory.app() must
 * already return the application before any member here is first used.
 */
object PushNotificationHelper {


    /**
     * notifyMessage copies its type argument into the EVENT_TYPE extra unchanged, so MainActivity
     * sees whichever of these values the caller passed.
     */
    const val TYPE_COMMON = 1
    const val TYPE_OVER = 2

    /**
     * 工作提醒通知的Channel
     */
    private val MENTION = NotificationCompatUtil.Channel("MENTION",
        Factory.app().getString(R.string.channel_mention),
        NotificationManager.IMPORTANCE_HIGH,
        lockScreenVisibility = NotificationCompat.VISIBILITY_PUBLIC,
        vibrate = longArrayOf(0, 250))

    /**
     * General messages use default importance and pass no lock-screen, vibration or sound
     * arguments, so the Channel defaults apply to them.
     */
    private val NOTICE = NotificationCompatUtil.Channel("NOTICE",
        Factory.app().getString(R.string.channel_notice),
        NotificationManager.IMPORTANCE_DEFAULT)


    /**
     * 拨打电话的消息Channel
     */
    val CALL = NotificationCompatUtil.Channel("CALL",
        Factory.app().getString(R.string.channel_call), NotificationManager.IMPORTANCE_MAX,
        lockScreenVisibility = NotificationCompat.VISIBILITY_PUBLIC,
        vibrate = longArrayOf(0, 4000, 2000, 4000),
        soundUri = Uri.parse("android.resource://${Factory.app().packageName}/${R.raw.call}"))


    /**
     * 处理消息通知
     *
     */
    fun notifyMessage(context: Context, id: Int,type:Int,title: String?,text:String?,pushData: JsonParamsBean) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("EVENT_TYPE",type)
        // pushData travels as an extra, so JsonParamsBean must be Serializable or Parcelable for
        // this putExtra overload to resolve.
        intent.putExtra("pushData", pushData)
        val builder = NotificationCompatUtil.createNotificationBuilder(context, NOTICE, title,text,0,intent)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launch))
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        NotificationCompatUtil.notify(context, id, buildDefaultConfig(builder))

    }

    /**
     * 处理工作提醒通知
     */
    fun notifyMention(context: Context, id: Int,title: String?,text:String?,pushData: JsonParamsBean) {
        val intent = Intent(context, InspectionControlActivity::class.java)
        intent.putExtra("pushData", pushData)
        // Unlike the other two methods, this passes the notification id instead of 0 as the
        // builder's integer argument.
        val builder = NotificationCompatUtil.createNotificationBuilder(context, MENTION, title,text,id,intent)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        NotificationCompatUtil.notify(context, id, buildDefaultConfig(builder))
    }

    /**
     * 来电通知
     *
     */
    fun notifyCall(context: Context, id: Int,title: String?,text:String?) {
        // This intent carries no extras, so MainActivity receives no EVENT_TYPE or pushData from a
        // call notification.
        val intent = Intent(context, MainActivity::class.java)
        val builder = NotificationCompatUtil.createNotificationBuilder(context, CALL, title,text,0,intent)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        NotificationCompatUtil.notify(context, id, buildDefaultConfig(builder))
    }


    /**
     * 通过Builder得到一个基本的Notification
     *
     */
    private fun buildDefaultConfig(builder: NotificationCompat.Builder): Notification {
        // 设置小图标
        builder.setSmallIcon(R.mipmap.ic_launch)
        // Every notify method builds through here, so each notification gets the small icon that
        // Android requires before it will post one.
        return builder.build()
    }

}
