/*
 * A ViewModel for intercept and inspection screens that wraps HTTP calls made with OkGo and
 * exposes each result as LiveData. Most methods build a request, tag it with this instance, and
 * return a new MutableLiveData that the callback fills once, with the server body on success or an
 * ERROR_NOT_EXIST RspModel on failure. getDetail differs: it reuses one lazily created field, so
 * every detail load reaches the same observers. The car-track and user-GPS fields are never filled
 * by requests here, only through their setters. onCleared cancels every request still tagged with
 * this instance.
 */
package com.evnovo.highwayplatform.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.axis.CarTrackBean;
import com.evnovo.highwayplatform.model.bean.control.CarRecordResultBean;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.evnovo.highwayplatform.model.bean.control.InterceptReportInfo;
import com.evnovo.highwayplatform.model.bean.control.MyMapControlBean;
import com.evnovo.highwayplatform.model.bean.control.RealCarGpsBean;
import com.evnovo.highwayplatform.model.bean.control.UserGpsBean;
import com.evnovo.highwayplatform.model.bean.flow.BasFlowLaw;
import com.evnovo.highwayplatform.model.bean.flow.InspectCarModel;
import com.evnovo.highwayplatform.model.bean.flow.InspectItemBean;
import com.evnovo.highwayplatform.model.request.InspectionCarModel;
import com.evnovo.highwayplatform.model.request.InspectionListModel;
import com.evnovo.highwayplatform.model.request.InterceptReportInfoModel;
import com.evnovo.highwayplatform.model.request.control.ApplyInterceptModel;
import com.evnovo.highwayplatform.model.request.control.CarTrackModel;

import java.util.List;

public class InspectionViewModel extends ViewModel {


    /**
     * Created lazily by getHighwayItemLiveData and written by getDetail, so repeated detail loads
     * all publish into this single instance rather than a new one per call.
     */
    private MutableLiveData<RspModel<InterceptReportInfo>> interceptReportInfoLiveData;
    /**
     * Both lists start as empty LiveData with no value, and only their setters fill them; no
     * request in this class writes to them.
     */
    private MutableLiveData<List<CarTrackBean>> carTrackBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<List<UserGpsBean>> userGpsBeanLiveData = new MutableLiveData<>();



    public LiveData<List<CarTrackBean>> getCarTrackBeanLiveData() {
        return carTrackBeanLiveData;
    }

    /**
     * Uses setValue, so callers must be on the main thread; posting from a background thread would
     * throw.
     */
    public void setCarTrackBeanLiveData(List<CarTrackBean> carTrackBeanLiveData) {
        this.carTrackBeanLiveData.setValue(carTrackBeanLiveData);
    }

    //查看车辆对应调度res
    public LiveData<List<UserGpsBean>> getUserGpsLiveData() {
        return userGpsBeanLiveData;
    }

    /**
     * Lets a screen share the user GPS list, for example one returned by applyInterceptSource,
     * through this ViewModel's longer-lived holder.
     */
    public void setUserGpsLiveData(List<UserGpsBean> userGpsBeanList) {
        this.userGpsBeanLiveData.setValue(userGpsBeanList);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Every request in this class is tagged with this, so cancelling the tag stops pending
        // callbacks from writing into LiveData after the ViewModel is gone.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 拦截分页查询
     */
    public MutableLiveData<RspModel<List<InspectionItemBean>>> myTaskListShow(InspectionListModel model) {
        // A fresh holder per call means a second call returns a different LiveData, and the one
        // from the earlier call is never updated again.
        MutableLiveData<RspModel<List<InspectionItemBean>>> result = new MutableLiveData<>();

        // Sends the model's interceptStatus and requestParam as query parameters; paging and
        // filtering are left to whatever these two values carry.
        OkGo.<RspModel<List<InspectionItemBean>>>get("http://203.0.113.10:10090/zc-biz/zzd/myTaskListShow")
                .tag(this)
                .params("interceptStatus", model.getInterceptStatus())
                .params("requestParam", model.getRequestParam())
                .execute(new JsonCallback<RspModel<List<InspectionItemBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<InspectionItemBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<InspectionItemBean>>> response) {
                        super.onError(response);
                        // Posting an error model instead of nothing keeps observers from waiting
                        // forever on a failed request.
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });

        return result;
    }

    /**
     * Sends no parameters of its own, so the response depends only on what the request carries
     * beyond this code.
     */
    public MutableLiveData<RspModel<MyMapControlBean>> myTaskMapShow() {
        MutableLiveData<RspModel<MyMapControlBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<MyMapControlBean>>get("http://203.0.113.10:10090/zc-biz/zzd/myTaskMapShow")
                .tag(this)
                .execute(new JsonCallback<RspModel<MyMapControlBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<MyMapControlBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<MyMapControlBean>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }


    /*
    车辆被拦截后实时位置
     */
    public MutableLiveData<RspModel<RealCarGpsBean>> queryRealCarGps(InspectionCarModel model) {
        MutableLiveData<RspModel<RealCarGpsBean>> result = new MutableLiveData<>();
        // The whole InspectionCarModel is serialized with Factory's Gson and sent as a JSON body,
        // so every field on the model, not a chosen subset, reaches the server.
        OkGo.<RspModel<RealCarGpsBean>>post("http://203.0.113.10:10090/zc-biz/BasControl/queryRealCarGps")
                .tag(this)
                .upJson(Factory.getGson().toJson(model))
                .execute(new JsonCallback<RspModel<RealCarGpsBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<RealCarGpsBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<RealCarGpsBean>> response) {
                        super.onError(response);
                        // Logs the exception message before publishing the error, which this call,
                        // getCarTrack, updateReceiveStatus, applyInterceptSource and getDetail do
                        // but the other requests here skip.
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }


    /*
    获取车辆轨迹
     */
    public MutableLiveData<RspModel<CarRecordResultBean>> getCarTrack(CarTrackModel model) {
        MutableLiveData<RspModel<CarRecordResultBean>> result = new MutableLiveData<>();
        // The request is kept in a variable so parameters can be added conditionally before it is
        // executed.
        GetRequest<RspModel<CarRecordResultBean>> getRequest = OkGo.<RspModel<CarRecordResultBean>>get("http://203.0.113.10:10090/zc-biz/zzd/getCarTrack").tag(this);
        getRequest.params("carNo", model.getCarNo());
        getRequest.params("carNoColor", model.getCarNoColor());
        // Area scope depends on the account level: level "1" adds only cityCode, level "2" adds
        // cityCode and countyCode, and any other level adds neither. For example, a level "2"
        // account sends carNo, carNoColor, cityCode, countyCode, startTime and endTime.
        if (Account.getUserLevel().equals("1")) {
            getRequest.params("cityCode", Account.getAreaCity());
        } else if (Account.getUserLevel().equals("2")) {
            getRequest.params("cityCode", Account.getAreaCity());
            getRequest.params("countyCode", Account.getAreaCounty());
        }
        // Start and end times are passed through exactly as the model holds them, with no
        // formatting or range check here.
        getRequest.params("startTime", model.getStartTime());
        getRequest.params("endTime", model.getEndTime());
        getRequest
                .execute(new JsonCallback<RspModel<CarRecordResultBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CarRecordResultBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CarRecordResultBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * 已接受 状态更改res
     */
    public MutableLiveData<RspModel> updateReceiveStatus(InspectionItemBean bean) {

        MutableLiveData<RspModel> result = new MutableLiveData<>();
        // The full InspectionItemBean is serialized as the JSON body, so the receive-status change
        // goes out together with the item's other current fields.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/BasControl/updateReceiveStatus")
                .tag(this)
                .upJson(Factory.getGson().toJson(bean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }


    /**
     * The returned list is not copied into userGpsBeanLiveData; only setUserGpsLiveData fills that
     * field.
     */
    public MutableLiveData<RspModel<List<UserGpsBean>>> applyInterceptSource(ApplyInterceptModel model) {
        MutableLiveData<RspModel<List<UserGpsBean>>> result = new MutableLiveData<>();
        OkGo.<RspModel<List<UserGpsBean>>>post("http://203.0.113.10:10090/zc-biz/BasControl/applyInterceptSource")
                .tag(this)
                .upJson(Factory.getGson().toJson(model))
                .execute(new JsonCallback<RspModel<List<UserGpsBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<UserGpsBean>>> response) {
                        result.setValue(response.body());

                    }

                    @Override
                    public void onError(Response<RspModel<List<UserGpsBean>>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));

                    }
                });
        return result;

    }



    /**
     * 拦截成功
     */
    public MutableLiveData<RspModel> interceptSuccess(InterceptReportInfoModel model) {

        MutableLiveData<RspModel> result = new MutableLiveData<>();
        // Same request shape as interceptFail; the two differ only in the endpoint, so the model
        // alone does not say which outcome is reported.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/zzd/interceptSuccess")
                .tag(this)
                .upJson(Factory.getGson().toJson(model))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }


    /**
     * 拦截失败
     */
    public MutableLiveData<RspModel> interceptFail(InterceptReportInfoModel model) {

        MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/zzd/interceptFail")
                .tag(this)
                .upJson(Factory.getGson().toJson(model))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }


    /**
     * Returns the shared field, not a new holder, so an observer attached once also sees the
     * results of later getDetail calls with other ids.
     */
    public MutableLiveData<RspModel<InterceptReportInfo>> getDetail(String id) {
        // Creates the field before the callbacks can run, because they write to it directly and
        // would otherwise hit a null reference.
        getHighwayItemLiveData();
        OkGo.<RspModel<InterceptReportInfo>>get("http://203.0.113.10:10090/zc-biz/zzd/myIntercept")
                .tag(this)
                .params("interceptCarId", id)
                .execute(new JsonCallback<RspModel<InterceptReportInfo>>() {

                    @Override
                    public void onSuccess(Response<RspModel<InterceptReportInfo>> response) {
                        interceptReportInfoLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<InterceptReportInfo>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        interceptReportInfoLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return interceptReportInfoLiveData;
    }

    /**
     * Lazily creates the shared detail holder so a screen can start observing before or without
     * calling getDetail.
     */
    public MutableLiveData<RspModel<InterceptReportInfo>> getHighwayItemLiveData() {
        if (interceptReportInfoLiveData == null) {
            interceptReportInfoLiveData = new MutableLiveData<>();
        }
        return interceptReportInfoLiveData;
    }


    /**
     * Posts the BasFlowLaw as JSON to an insert-or-update endpoint, so the same call serves both
     * creating and editing a record.
     */
    public MutableLiveData<RspModel> addIntercept(BasFlowLaw basFlowLaw) {
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/flowlaw/insertOrUpdateFlowLaw")
                .tag(this)
                .upJson(Factory.getGson().toJson(basFlowLaw))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        // Logs through android.util.Log with its own tag instead of Logger.show,
                        // and addCar does the same.
                        Log.d("PictureSelector", "onError: " + response.getException());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));

                    }
                });
        return result;
    }

    /**
     * Fetches the captured-car list for the given id as a query parameter; each call returns its
     * own holder.
     */
    public MutableLiveData<RspModel<List<InspectItemBean>>> inspectCarList(String id) {
        MutableLiveData<RspModel<List<InspectItemBean>>> result = new MutableLiveData<>();
        OkGo.<RspModel<List<InspectItemBean>>>get("http://203.0.113.10:10090/zc-biz/flowlaw/listCaptureCar")
                .tag(this)
                .params("id", id)
                .execute(new JsonCallback<RspModel<List<InspectItemBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<InspectItemBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<InspectItemBean>>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Sends the InspectCarModel as a JSON body and reports success or failure through a fresh
     * holder.
     */
    public MutableLiveData<RspModel> addCar(InspectCarModel inspectCarModel) {
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/flowlaw/insertCaptureCar")
                .tag(this)
                .upJson(Factory.getGson().toJson(inspectCarModel))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        Log.d("PictureSelector", "onError: " + response.getException());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }


}
