/*
 * Builds the notification for a background daemon service, creating its notification channel on
 * Android O and later. The manager and a created flag live in static fields, so the channel is set
 * up only once per process. Any exception is printed and null is returned instead of a
 * notification. getAppName resolves the app's label, or gives an empty string when that fails.
 */
package com.obtevel.hellodaemon;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

public class NotUtils {

    public static final int NOTIFY_ID = 20021;
    private static final String NOTIFICATION_CHANNEL_NAME = "后台轨迹服务";
    /**
     * Static, so it resets when the process restarts; creating a channel that already exists is
     * allowed by the platform and just updates it.
     */
    private static boolean isCreatedChannel = false;
    private static NotificationManager notificationManager;

    public static Notification buildNotification(Context context) {
        Notification.Builder builder = null;
        Notification notification = null;
        try {
            // Switching to the application context means the cached manager and the builder come
            // from it, not from the caller.
            context = context.getApplicationContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                }
                // The package name serves as the channel id, so every call targets the same
                // channel.
                String channelId = context.getPackageName();
                if (!isCreatedChannel) {
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                    //报警灯颜色
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.BLUE);
                    //小红标
                    notificationChannel.setShowBadge(true);
                    notificationManager.createNotificationChannel(notificationChannel);
                    isCreatedChannel = true;
                }
                builder = new Notification.Builder(context, channelId);
            } else {
                // Before O the builder takes no channel id.
                builder = new Notification.Builder(context);
            }
            // Uses the app's icon as the small icon and the current time as the timestamp.
            builder.setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle("守护进程")
                    .setContentText("正在后台运行")
                    .setWhen(System.currentTimeMillis());
            notification = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null if any step above threw.
        return notification;
    }

    /**
     * 通知栏显示名称
     */
    public static String getAppName(Context context) {
        String result = "";
        try {
            // labelRes is 0 when the label is a plain string rather than a resource; getString
            // then throws, the exception is caught, and the result stays empty.
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            result = context.getResources().getString(labelRes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }
}
