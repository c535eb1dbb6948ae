/*
 * Wraps the AMap location client behind LocationIp. The constructor builds the client from
 * Factory.app() with a one-shot, high-accuracy, address-returning option, then attaches a listener
 * that turns each successful fix into a LocationInfo for the constructor's callback. start
 * restarts the client, setNoOnceLocation switches the same option to repeated fixes, and stop and
 * onDestroy halt it. mContext is used only to build the background-location notification.
 */
package com.evnovo.highwayplatform.factory.locate;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.obtevel.hellodaemon.NotUtils;

public class GaoDeLocation implements LocationIp {

    private Context mContext;
    private AMapLocationClient mLocClient;
    private AMapLocationClientOption option;
    private LocationCallBack listener;

    public GaoDeLocation(Context context, LocationCallBack listener) {
        this.mContext = context;
        this.listener = listener;
        initLocate();
    }

    /**
     * Does nothing once a client exists. If construction throws, the exception is only printed and
     * mLocClient stays null; stop and onDestroy check for a null client.
     */
    public void initLocate() {
        if (mLocClient == null) {
            try {
                mLocClient = new AMapLocationClient(Factory.app());
                initOption();
                mLocClient.setLocationOption(option);
                // 设置定位监听
                mLocClient.setLocationListener(new MyLocationListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setListener(LocationCallBack listener) {

    }

    @Override
    public void setGeocoder(boolean isGeocoder) {

    }


    /**
     * Creates the option only once. setNoOnceLocation later edits this same object, so it must
     * apply it to the client again with setLocationOption for the change to take effect.
     */
    private void initOption() {
        if (option == null) {
            option= new AMapLocationClientOption();
        }
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // 设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否只定位一次
        option.setOnceLocation(true);
        // 设置定位间隔,单位毫秒
        option.setInterval(1000);
        // 设置是否返回地址信息
        option.setNeedAddress(true);
    }

    /**
     * 开启定位
     */
    @Override
    public void start() {
        // Each call stops any running request and starts a new one under the option last set on
        // the client.
        mLocClient.stopLocation();
        mLocClient.startLocation();
    }

    /**
     * Changes the purpose to Sport and turns off one-shot mode with a 1000 ms interval. The final
     * setLocationOption call is what hands the edited option to the client.
     */
    public void setNoOnceLocation() {
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        // 设置是否只定位一次
        option.setOnceLocation(false);
        // 设置定位间隔,单位毫秒
        option.setInterval(1000);

        mLocClient.setLocationOption(option);
    }

    /**
     * 关闭定位
     */
    @Override
    public void stop() {
        if (mLocClient != null) {
            mLocClient.stopLocation();
        }
    }

    /**
     * 释放定位资源
     */
    @Override
    public void onDestroy() {
        if (mLocClient != null) {
            mLocClient.stopLocation(); // 停止定位
            mLocClient.onDestroy();// 销毁定位客户端。
        }
    }

    /**
     * 后台定位模式
     */
    @Override
    public void enableBackgroundLocation() {
        // Uses the shared notification id, with a notification built from mContext.
        mLocClient.enableBackgroundLocation(NotUtils.NOTIFY_ID, NotUtils.buildNotification(mContext));
    }

    @Override
    public void disEnableBackgroundLocation() {
        //结束后台定位
        mLocClient.disableBackgroundLocation(true);
    }

    /**
     * 自定义定位监听
     */
    public class MyLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 means a fix: only then does the listener get latitude, longitude and
            // address. Any other code is shown as a toast and logged, and the listener is not
            // called.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    if (listener != null) {
                        LocationInfo locationInfo = new LocationInfo(aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAddress());
                        listener.locationCallBack(locationInfo);
                    }
                } else {
                    App.showToast("location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    Logger.show("okgo","location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }

            }
        }
    }
}
