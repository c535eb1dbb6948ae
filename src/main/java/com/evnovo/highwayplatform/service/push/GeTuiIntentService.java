/*
 * Receives Getui push callbacks and turns transparent-message payloads into local notifications.
 * The raw payload is decoded to text and parsed as a PushDataBean. Its nested jsonParams string is
 * then parsed again to pick the notification kind. The other callbacks only log, and nothing is
 * shown unless a user is logged in.
 */
package com.evnovo.highwayplatform.service.push;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.JsonParamsBean;
import com.evnovo.highwayplatform.model.bean.PushDataBean;

import java.util.Random;

public class GeTuiIntentService extends GTIntentService {
    private static final String TAG = "GeTuiIntentService";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Logger.show(TAG, "onReceiveServicePid -> " + clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        if (payload == null) {
            Logger.show(TAG, "receiver payload = null");
        } else {
            // Bytes are decoded with the platform default charset. A null payload is only logged,
            // and an empty one is skipped without notifying.
            String data = new String(payload);
            Logger.show(TAG, "receiver payload = " + data);
            if (!TextUtils.isEmpty(data)) {
                // Any exception from either JSON parse or from building the notification is caught
                // here and reported with a toast, so a malformed message does not stop the
                // service.
                try {
                    PushDataBean dataBean = Factory.getGson().fromJson(data, PushDataBean.class);
                    notifyUser(dataBean);
                } catch (Exception e) {
                    Logger.show(TAG,e+"");
                    App.showToast("消息接受解析异常");
                }
            }
        }
    }

    public void notifyUser(PushDataBean data) {
        if (!Account.isLogin()) {
            return;
        }
        // The routing data arrives as a JSON string inside the outer JSON, so it is parsed a
        // second time into JsonParamsBean.
        JsonParamsBean jsonParams = Factory.getGson().fromJson(data.getJsonParams(), JsonParamsBean.class);
        // A time-seeded random number from 0 to 999999 is logged and passed to the notification
        // helper as the message id.
        int nextInt = new Random(System.currentTimeMillis()).nextInt(1000000);
        Logger.show(TAG, "消息id " + nextInt);
        String smsContent = data.getSmsContent();
        // The outer message text is copied into the params, so the helper receives the content
        // together with the routing data.
        jsonParams.setSmsContent(smsContent);
        // VEHICLE_MAP uses notifyMention, while FOLLOW, WORK, CLOCK and NORMAL all use
        // notifyMessage with EVENT_MESSAGE. Any other type produces no notification.
        if (jsonParams.getType() == PushDataBean.VEHICLE_MAP) {
            PushNotificationHelper.INSTANCE.notifyMention(this, nextInt, "综合治超", smsContent, jsonParams);

        } else if (jsonParams.getType() == PushDataBean.FOLLOW) {

            PushNotificationHelper.INSTANCE.notifyMessage(this, nextInt, MainActivity.EVENT_MESSAGE, "综合治超", smsContent, jsonParams);

        } else if (jsonParams.getType() == PushDataBean.WORK) {

            PushNotificationHelper.INSTANCE.notifyMessage(this, nextInt, MainActivity.EVENT_MESSAGE, "综合治超", smsContent, jsonParams);

        } else if (jsonParams.getType() == PushDataBean.CLOCK) {

            PushNotificationHelper.INSTANCE.notifyMessage(this, nextInt, MainActivity.EVENT_MESSAGE, "综合治超", smsContent, jsonParams);

        } else if (jsonParams.getType() == PushDataBean.NORMAL) {

            PushNotificationHelper.INSTANCE.notifyMessage(this, nextInt, MainActivity.EVENT_MESSAGE, "综合治超", smsContent, jsonParams);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger.show(TAG, "onReceiveCommandResult -> " + gtCmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Logger.show(TAG, "onNotificationMessageArrived -> " + gtNotificationMessage.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Logger.show(TAG, "onNotificationMessageClicked -> " + gtNotificationMessage.getContent());
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }
}
