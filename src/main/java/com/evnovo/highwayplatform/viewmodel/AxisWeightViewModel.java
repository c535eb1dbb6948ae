/*
 * Holds vehicle track data shared between screens, and fetches axle-weight vehicles, their weigh
 * traces and device track records over HTTP. The three holder fields are written through the
 * setters and read back as LiveData. Each fetch method builds a GET request, tags it with this
 * ViewModel and returns a fresh LiveData that gets one value when the request finishes: the parsed
 * body on success, or an RspModel carrying ERROR_NOT_EXIST on failure. Callers must observe the
 * instance each call returns. Clearing the ViewModel cancels requests still pending under its tag.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.locate.CarLatLng;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.axis.AxisWeightCarInfo;
import com.evnovo.highwayplatform.model.bean.axis.CarTrackBean;
import com.evnovo.highwayplatform.model.bean.axis.TraceFlowBean;
import com.evnovo.highwayplatform.model.request.AxisWeightModel;

import java.util.List;

public class AxisWeightViewModel extends ViewModel {

    //违轴车辆的行驶轨迹数据
    private MutableLiveData<List<TraceFlowBean>> traceFlowLiveData = new MutableLiveData<>();
    //车辆行驶轨迹
    private MutableLiveData<List<CarTrackBean>> carTrackBeanLiveData = new MutableLiveData<>();
    //车辆的详细轨迹
    private MutableLiveData<List<CarLatLng>> vehicleLocations = new MutableLiveData<>();

    /**
     * setValue dispatches to current observers at once, and LiveData allows it only on the main
     * thread.
     */
    public void setTraceFlowLiveData(List<TraceFlowBean> traceFlowBeans) {
        traceFlowLiveData.setValue(traceFlowBeans);
    }

    /**
     * Exposed as read-only LiveData, so writes go through the setter above.
     */
    public LiveData<List<TraceFlowBean>> getTraceFlowLiveData() {
        return traceFlowLiveData;
    }

    public void setCarTrackBeanLiveData(List<CarTrackBean> carTrackBeans) {
        carTrackBeanLiveData.setValue(carTrackBeans);
    }

    public LiveData<List<CarTrackBean>> getCarTrackBeanLiveData() {
        return carTrackBeanLiveData;
    }

    /**
     * Unlike the getters above, this returns the shared mutable holder itself, the same instance
     * on every call, so a caller can both write to it and observe it.
     */
    public MutableLiveData<List<CarLatLng>> getVehicleLocation(String deviceId) {
        return vehicleLocations;
    }

    /**
     * 根据车牌、在线状态、地点（市、县区）查询车辆，地区按用户级别限定
     */
    public MutableLiveData<RspModel<List<AxisWeightCarInfo>>> getListCarAndRealTime(AxisWeightModel param) {
        // A new holder is made per call, so overlapping searches report into separate objects.
        MutableLiveData<RspModel<List<AxisWeightCarInfo>>> result = new MutableLiveData<>();
            GetRequest getRequest = OkGo.get("http://203.0.113.10:10090/zc-biz/basIntelligentWeigh/listCarAndRealTime")
                    .tag(this);
            // The caller's filters are added first, and the area keys may be set again below from
            // the account.
            getRequest.params("carNo", param.getCarNo());
            getRequest.params("isOnline", param.getIsOnline());
            getRequest.params("areaCity", param.getAreaCity());
            getRequest.params("areaCounty", param.getAreaCounty());
            // Province always comes from the signed-in account, never from param.
            getRequest.params("areaProvince", Account.getAreaProvince());
            // Level "1" adds the account's city, and level "2" adds the account's city and county,
            // both after the caller's values for the same keys. Any other level sends only the
            // caller's area filters.
            if (Account.getUserLevel().equals("1")) {
                getRequest.params("areaCity", Account.getAreaCity());
            } else if (Account.getUserLevel().equals("2")) {
                getRequest.params("areaCity", Account.getAreaCity());
                getRequest.params("areaCounty", Account.getAreaCounty());
            }
            getRequest.execute(new JsonCallback<RspModel<List<AxisWeightCarInfo>>>() {
                @Override
                public void onSuccess(Response<RspModel<List<AxisWeightCarInfo>>> response) {
                    // The body is passed through as is, so checking its status is left to the
                    // observer.
                    result.setValue(response.body());
                }

                @Override
                public void onError(Response<RspModel<List<AxisWeightCarInfo>>> response) {
                    super.onError(response);
                    // Logs the failure before substituting the error model, so the observer still
                    // receives a value when the request fails.
                    Logger.show("okgo", response.getException().getMessage());
                    result.setValue(new RspModel<List<AxisWeightCarInfo>>(RspModel.ERROR_NOT_EXIST));
                }
            });
        return result;
    }

    /**
     * 根据车牌、车牌颜色、开始时间、结束时间查询车辆信息
     */
    public MutableLiveData<RspModel<List<TraceFlowBean>>> getTraceFlowBean(String carNo,
                                                                           String carNoColor,
                                                                           String startTime,
                                                                           String endTime) {
        MutableLiveData<RspModel<List<TraceFlowBean>>> liveData = new MutableLiveData<>();
        GetRequest getRequest = OkGo.get("http://203.0.113.10:10090/zc-biz/basIntelligentWeigh/listTrackWeigh").tag(this);
        // All four filters are sent exactly as given, with no account-based area restriction.
        getRequest.params("carNo", carNo);
        getRequest.params("carNoColor", carNoColor);
        getRequest.params("startTime", startTime);
        getRequest.params("endTime", endTime);
        getRequest.execute(new JsonCallback<RspModel<List<TraceFlowBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<TraceFlowBean>>> response) {
                liveData.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<List<TraceFlowBean>>> response) {
                super.onError(response);
                // Failures are not logged here, unlike in the vehicle search, so the observer sees
                // only ERROR_NOT_EXIST.
                liveData.setValue(new RspModel<List<TraceFlowBean>>(RspModel.ERROR_NOT_EXIST));
            }
        });
        return liveData;
    }

    /**
     * 查询车辆轴重轨迹数据
     */
    public MutableLiveData<RspModel<List<CarTrackBean>>> getListTrackRecord(String
                                                                                    deviceId, String
                                                                                    startTime, String endTime) {
        MutableLiveData<RspModel<List<CarTrackBean>>> liveData = new MutableLiveData<>();
        GetRequest getRequest = OkGo.get("http://203.0.113.10:10090/zc-biz/basIntelligentWeigh/listTrackRecord").tag(this);
        // Queried by device id rather than by plate, over the given time window.
        getRequest.params("deviceId", deviceId);
        getRequest.params("startTime", startTime);
        getRequest.params("endTime", endTime);
        getRequest.execute(new JsonCallback<RspModel<List<CarTrackBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<CarTrackBean>>> response) {
                liveData.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<List<CarTrackBean>>> response) {
                super.onError(response);
                liveData.setValue(new RspModel<List<CarTrackBean>>(RspModel.ERROR_NOT_EXIST));
            }
        });
        return liveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops every request that this ViewModel started and that is still pending.
        OkGo.getInstance().cancelTag(this);
    }
}
