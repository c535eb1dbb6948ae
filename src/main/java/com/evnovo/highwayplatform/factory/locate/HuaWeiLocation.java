/*
 * Provides one process-wide location source over the HMS fused location client. The singleton is
 * built from the App instance with a location request and a callback. After start registers that
 * callback on the main looper, each result's first location becomes a LocationInfo. When geocoding
 * is on, which is the default, the coordinates are converted and sent to the Tianditu geocoder,
 * and the listener gets the info once the reply or an error arrives. Otherwise the listener gets
 * the bare coordinates at once. The listener and the geocoding flag are shared by every caller of
 * getInstance, so the last setListener wins.
 */
package com.evnovo.highwayplatform.factory.locate;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.fence.MapUtils;
import com.obtevel.hellodaemon.NotUtils;

import java.util.List;

public class HuaWeiLocation implements LocationIp {

    private LocationCallBack listener;
    private final Context mContext;
    private boolean isGeocoder = true;
    private HuaWeiLocation() {
        mContext = App.getInstance();
        initLocate();
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * lazily and only once, under the JVM's class-initialization lock.
     */
    private static class HuaWeiLocationHolder {
        private static final HuaWeiLocation INSTANCE = new HuaWeiLocation();
    }

    public static HuaWeiLocation getInstance() {
        return HuaWeiLocationHolder.INSTANCE;
    }

    @Override
    public void setGeocoder(boolean isGeocoder) {
        // Read on each location result, so a change applies from the next fix on.
        this.isGeocoder = isGeocoder;
    }

    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * 定位结果返回器
     */
    LocationCallback mLocationCallback;

    /**
     * Called from the constructor. The callback is created only once and kept in a field so that
     * stop can remove the same object that start registered.
     */
    public void initLocate() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        initOption();
        if (mLocationCallback == null) {
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    Logger.show("okgo定位回调", "onLocationAvailability isLocationAvailable:");
                    if (locationResult != null) {
                        List<Location> locations = locationResult.getLocations();
                        // Only the first location of a result is used, and an empty list produces
                        // no callback. The address starts empty and is filled in only by
                        // geocoding.
                        if (!locations.isEmpty()) {
                            Location location = locations.get(0);
                            LocationInfo locationInfo = new LocationInfo(location.getLatitude(), location.getLongitude(), "");
                            if (isGeocoder) {
                                getGpsLocationDes(locationInfo);
                            } else {
                                if (listener != null) {
                                    listener.locationCallBack(locationInfo);
                                }
                            }

                            Logger.show("okgo", "onLocationResult location[Longitude,Latitude,Accuracy]:" + location.getLongitude() + "," + location.getLatitude()
                                    + "," + location.getAccuracy());
                        }
                    }
                }

                @Override
                public void onLocationAvailability(LocationAvailability locationAvailability) {
                    Logger.show("okgo定位回调失败", "onLocationAvailability isLocationAvailable:");
                    if (locationAvailability != null) {
                        // 判断定位是否正常
                        boolean flag = locationAvailability.isLocationAvailable();
                        Logger.show("okgo定位失败", "onLocationAvailability isLocationAvailable:" + flag);
                        // An unavailable location is shown to the user only as a toast; the
                        // listener is not told.
                        if (!flag) {
                            App.showToast("获取定位信息失败：" + flag);
                        }
                    }
                }
            };
        }
    }

    private void getGpsLocationDes(LocationInfo locationInfo) {
        // MapUtils turns the fix's longitude and latitude into the postStr string that the
        // geocoder request sends.
        String postStr = MapUtils.INSTANCE.gcj02ToWGS84(locationInfo.getLongitude(), locationInfo.getLatitude());
        String url = "http://api.tianditu.gov.cn/geocoder";

        // OkGo runs the request asynchronously, so the listener is called later from this callback
        // rather than from the location callback.
        OkGo.<GeocoderBean>get(url)
                .params("postStr", postStr)
                .params("type", "geocode")
                .params("tk", "YOUR_TIANDITU_KEY")
                .execute(new JsonCallback<GeocoderBean>() {
                    @Override
                    public void onSuccess(Response<GeocoderBean> response) {
                        GeocoderBean bean = response.body();
                        // Status 0 means the geocoder returned an address. Any other status leaves
                        // the address empty, but the listener is still called with the
                        // coordinates.
                        if (bean.getStatus() == 0) {
                            GeocoderBean.ResultBean resultBean = bean.getResult();
                            locationInfo.setAddress(resultBean.getFormattedAddress());
                        }
                        if (listener != null) {
                            listener.locationCallBack(locationInfo);
                        }
                    }

                    @Override
                    public void onError(Response<GeocoderBean> response) {
                        // A failed request still delivers the location to the listener, without an
                        // address.
                        super.onError(response);
                        Logger.show("okgo", response.toString());
                        if (listener != null) {
                            listener.locationCallBack(locationInfo);
                        }
                    }
                });
    }

    /**
     * 定位需要的数据
     */
    private void initOption() {
        // Built once and reused by every start call.
        if (mLocationRequest == null) {
            mLocationRequest = new LocationRequest();// 参数对象创建，使用默认配置即可
            // 设置定位优先级为高精度
            mLocationRequest.setPriority(100);
            // 设置返回坐标的类型
            mLocationRequest.setCoordinateType(1);
        }

    }

    @Override
    public void setListener(LocationCallBack listener) {
        this.listener = listener;
    }

    private LocationRequest mLocationRequest;

    /**
     * 后台定位模式
     */
    @Override
    public void enableBackgroundLocation() {
        //开启后台定位，会显示通知
        if (fusedLocationProviderClient != null) {
            // Both background methods check for a client, which initLocate sets from the
            // constructor.
            fusedLocationProviderClient.enableBackgroundLocation(NotUtils.NOTIFY_ID, NotUtils.buildNotification(mContext));
        }
    }

    @Override
    public void disEnableBackgroundLocation() {//结束后台定位
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.disableBackgroundLocation();
        }
    }

    /**
     * 开启定位
     */
    @Override
    public void start() {
        // Registers the stored callback on the main looper, so location results, and any geocoder
        // request they trigger, begin on the main thread. Whether registration succeeds or fails
        // is only logged.
        fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Logger.show("okgo", "获取定位成功");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Logger.show("okgo", "获取定位失败" + e.getMessage());
            }
        });
    }

    /**
     * 关闭定位
     */
    @Override
    public void stop() {
        // Removes the same callback object that start registered. A failure to remove it is
        // ignored.
        fusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Logger.show("okgo", "停止位置成功");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                //停止位置更新失败
            }
        });
    }

    /**
     * 停止定位
     */
    @Override
    public void onDestroy() {
        // Only stops the updates. The singleton and its client remain and can be started again.
        if (fusedLocationProviderClient != null) {
            stop();
        }
    }

}
