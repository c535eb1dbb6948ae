// Stand-in for the DCloud uni-app mini-program runtime (io.dcloud.feature.sdk), whose JS engine and app packages can't be had here: opening an app is recorded with its arguments, and events a mini-program sends (postEventFromUniMP) reach the host's callback on the main thread.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> openedAppIds = new ArrayList<>();
    private final List<UniMPOpenConfiguration> openedConfigurations = new ArrayList<>();
    private DCSDKInitConfig initConfig;
    private IOnUniMPEventCallBack eventCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, DCSDKInitConfig config, final IDCUniMPPreInitCallback callback) {
        initConfig = config;
        if (callback != null) handler.post(() -> callback.onInitFinished(true));
    }

    public synchronized boolean isInitialize() {
        return initConfig != null;
    }

    public synchronized DCSDKInitConfig getInitConfig() {
        return initConfig;
    }

    public synchronized void openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) {
        if (appid == null || appid.isEmpty()) throw new IllegalArgumentException("appid is empty");
        openedAppIds.add(appid);
        openedConfigurations.add(configuration != null ? configuration : new UniMPOpenConfiguration());
    }

    public synchronized String getLastOpenedAppId() {
        return openedAppIds.isEmpty() ? null : openedAppIds.get(openedAppIds.size() - 1);
    }

    public synchronized UniMPOpenConfiguration getLastOpenConfiguration() {
        return openedConfigurations.isEmpty() ? null : openedConfigurations.get(openedConfigurations.size() - 1);
    }

    public synchronized List<String> getOpenedAppIds() {
        return new ArrayList<>(openedAppIds);
    }

    public synchronized void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    /** What a running mini-program sends to the host: delivered to the registered callback on the main thread. */
    public void postEventFromUniMP(final String appid, final String event, final Object data, final DCUniMPJSCallback callback) {
        handler.post(() -> {
            IOnUniMPEventCallBack cb;
            synchronized (DCUniMPSDK.this) {
                cb = eventCallBack;
            }
            if (cb != null) cb.onUniMPEventReceive(appid, event, data, callback);
        });
    }
}
