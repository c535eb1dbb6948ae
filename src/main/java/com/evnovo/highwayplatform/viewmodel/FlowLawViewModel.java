/*
 * Fetches and submits patrol inspection data for screens that observe LiveData. Each method builds
 * an OkGo request tagged with this ViewModel. Its callback sets a LiveData once: the parsed body
 * on success, or an RspModel built locally on error, so observers get the same wrapper type on
 * either path. Most methods return a new LiveData per call, but getTagList and upTag write into
 * public fields shared across calls, so screens must observe those fields instead of a return
 * value. onCleared cancels requests carrying this tag when the ViewModel is cleared.
 */
package com.evnovo.highwayplatform.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.highwayplatform.callback.event.EventLiveData;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.FlowLawBean;
import com.evnovo.highwayplatform.model.bean.flow.FlowLawItemBean;
import com.evnovo.highwayplatform.model.bean.flow.FlowLawModel;
import com.evnovo.highwayplatform.model.bean.flow.InspectGpsModel;
import com.evnovo.highwayplatform.model.bean.flow.StartInspectModel;

import java.util.List;

public class FlowLawViewModel extends ViewModel {

    /**
     * Pages the patrol list, sending the filter fields of model as query parameters. page and rows
     * are unboxed with intValue, so both must be non-null; for example page 1 and rows 10 go out
     * as page=1 and rows=10.
     */
    public MutableLiveData<RspModel<FlowLawBean>> getFlowLaw(FlowLawModel model) {
        MutableLiveData<RspModel<FlowLawBean>> data = new MutableLiveData<>();
        GetRequest<RspModel<FlowLawBean>> request = OkGo.<RspModel<FlowLawBean>>get("http://203.0.113.10:10090/zc-biz/flowlaw/page").tag(this)
                .params("inspectors", model.getInspectors())
                .params("page", model.getPage().intValue())
                .params("rows", model.getRows().intValue())
                .params("startTime", model.getStartTime())
                .params("endTime", model.getEndTime());
        // status is only sent when a filter is set
        if(model.getStatus()!=null){
            request.params("status", model.getStatus().intValue());
        }
        // The request is executed only after the optional status parameter is added, so that
        // parameter is part of what gets sent.
        request.execute(new JsonCallback<RspModel<FlowLawBean>>() {
            @Override
            public void onSuccess(Response<RspModel<FlowLawBean>> response) {
                // Uses setValue rather than postValue, which relies on the callback running on the
                // main thread. The parsed body is passed on whatever code it carries.
                data.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<FlowLawBean>> response) {
                super.onError(response);
                Log.d("PictureSelector", "onError: "+response.getException());
                data.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
            }
        });

        return data;
    }

    /**
     * Looks up the patrol record bound to the account returned by Account.getAccount(), with a
     * fresh LiveData for each call.
     */
    public MutableLiveData<RspModel<FlowLawItemBean>> getFlowIdByAccount() {
        MutableLiveData<RspModel<FlowLawItemBean>> mFlowIdLiveData = new MutableLiveData<>();

        OkGo.<RspModel<FlowLawItemBean>>get("http://203.0.113.10:10090/zc-biz/flowlaw/getByAccount").tag(this)
                .params("account", Account.getAccount())
                .execute(new JsonCallback<RspModel<FlowLawItemBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<FlowLawItemBean>> response) {
                        mFlowIdLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<FlowLawItemBean>> response) {
                        super.onError(response);
                        Logger.show("okgo",response.getException().getMessage());
                        // Unlike getFlowLaw, this failure carries the exception's message with
                        // code 500, so the observer can show the cause instead of a fixed
                        // constant.
                        mFlowIdLiveData.setValue(new RspModel<>(response.getException().getMessage(),500));
                    }
                });
        return mFlowIdLiveData;
    }


    /**
     * 获取巡检路线
     */
    public MutableLiveData<RspModel<List<InspectGpsModel>>> getInspectTrack(Long id){
        // id is unboxed with longValue, so a null id throws before any request is made. The result
        // is the list of track points for that patrol.
        MutableLiveData<RspModel<List<InspectGpsModel>>> mutableLiveData=new MutableLiveData<>();
        OkGo.<RspModel<List<InspectGpsModel>>>get("http://203.0.113.10:10090/zc-biz/flowlaw/getGps").tag(this)
                .params("id",id.longValue())
                .execute(new JsonCallback<RspModel<List<InspectGpsModel>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<InspectGpsModel>>> response) {
                        mutableLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<InspectGpsModel>>> response) {
                        super.onError(response);
                        // The track lookup reports failure with ERROR_NOT_EXIST, the same constant
                        // getFlowLaw uses.
                        mutableLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return mutableLiveData;
    }

    /**
     * Shared result of getTagList. Each call writes into this same LiveData, so observers
     * registered once receive every later list, and the latest response replaces the previous one.
     */
    public MutableLiveData<RspModel<List<InspectGpsModel>>> tagListLiveData=new MutableLiveData<>();
    public void getTagList(Long id){
        OkGo.<RspModel<List<InspectGpsModel>>>get("http://203.0.113.10:10090/zc-biz/flowlaw/getPositionGps")
                .tag(this)
                .params("id",id.longValue())
                .execute(new JsonCallback<RspModel<List<InspectGpsModel>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<InspectGpsModel>>> response) {
                        tagListLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<InspectGpsModel>>> response) {
                        super.onError(response);
                        // Failure here is reported with ERROR_NOT_HANDLED, not ERROR_NOT_EXIST as
                        // in the track lookup, so observers of the two must check different codes.
                        tagListLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_HANDLED));
                    }
                });
    }

    /**
     * Result of upTag, shared across calls like tagListLiveData but held in an EventLiveData.
     */
    public EventLiveData<RspModel<?>> upTagLiveData =new EventLiveData<>();
    /**
     * Posts one tag point as a JSON body serialized with the Gson from Factory. The server reply
     * is reported through upTagLiveData rather than a return value.
     */
    public void upTag(InspectGpsModel inspectGpsModel){
        OkGo.<RspModel<?>>post("http://203.0.113.10:10090/zc-biz/flowlaw/positionGps")
                .tag(this)
                .upJson(Factory.getGson().toJson(inspectGpsModel))
                .execute(new JsonCallback<RspModel<?>>() {
                    @Override
                    public void onSuccess(Response<RspModel<?>> response) {
                        upTagLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<?>> response) {
                        super.onError(response);
                        upTagLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_HANDLED));
                    }
                });
    }

    /**
     * Starts a patrol by posting startInspectModel as JSON, and returns a new LiveData for this
     * call's reply.
     */
    public MutableLiveData<RspModel> startIntercept(StartInspectModel startInspectModel){
        MutableLiveData<RspModel> data = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/flowlaw/startFlowLaw").tag(this)
                .upJson(Factory.getGson().toJson(startInspectModel))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        data.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        // Failure is reported with the exception's message and code 500, matching
                        // getFlowIdByAccount rather than endIntercept.
                        data.setValue(new RspModel<>(response.getException().getMessage(),500));
                    }
                });

        return data;
    }
    /**
     * Closes a patrol by sending the same StartInspectModel shape as startIntercept to a different
     * endpoint. A failure here yields ERROR_NOT_EXIST instead of the exception message.
     */
    public MutableLiveData<RspModel> endIntercept(StartInspectModel startInspectModel){
        MutableLiveData<RspModel> data = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/flowlaw/closeFlowLaw").tag(this)
                .upJson(Factory.getGson().toJson(startInspectModel))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        data.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        data.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return data;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Every request in this class is issued with tag(this), so this one call cancels all of
        // them when the ViewModel is cleared.
        OkGo.getInstance().cancelTag(this);
    }
}
