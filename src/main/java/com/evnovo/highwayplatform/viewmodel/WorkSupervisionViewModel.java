/*
 * Loads and updates inspector plans and their inspection records for a work-supervision screen.
 * Each method sends one GET or POST and writes the result into its own EventLiveData field, so a
 * screen observes the field that matches the call it made. POST bodies are the given bean
 * serialized to JSON with Factory.getGson(). On failure every field receives an RspModel built
 * from RspModel.ERROR_NOT_EXIST, so observers get a value on both paths. All requests carry this
 * ViewModel as their tag, and onCleared cancels them together.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.highwayplatform.callback.event.EventLiveData;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.worksupervision.InspectorItemBean;
import com.evnovo.highwayplatform.model.bean.worksupervision.UpRecordsModel;
import com.evnovo.highwayplatform.model.bean.worksupervision.WorkSupervisionGpsBean;
import com.evnovo.highwayplatform.model.bean.worksupervision.WorkSupervisionItemBean;

import java.util.List;

public class WorkSupervisionViewModel extends ViewModel {
    /**
     * Each field is written by exactly one method below; a new call replaces the value its field
     * held before.
     */
    public EventLiveData<RspModel<List<WorkSupervisionItemBean>>> workSupervisionLiveData = new EventLiveData<>();
    public EventLiveData<RspModel<String>> upRecords = new EventLiveData<>();
    public EventLiveData<RspModel<WorkSupervisionGpsBean>> workSupervisionGpsLiveData = new EventLiveData<>();
    public EventLiveData<RspModel<WorkSupervisionItemBean>> workSupervisionIdLiveData = new EventLiveData<>();
    public EventLiveData<RspModel<List<InspectorItemBean>>> inspectorItemLiveData = new EventLiveData<>();
    public EventLiveData<RspModel<String>> upStatus = new EventLiveData<>();


    public void getWorkGpsTrack(Long planId) {
        GetRequest<RspModel<WorkSupervisionGpsBean>> request = OkGo.<RspModel<WorkSupervisionGpsBean>>get("http://203.0.113.10:10090/zc-biz/inspectorPlan/detail").tag(this);
        // planId is unboxed with longValue(), so a null id throws NullPointerException before any
        // request is sent.
        request.params("id", planId.longValue())
                .execute(new JsonCallback<RspModel<WorkSupervisionGpsBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<WorkSupervisionGpsBean>> response) {
                        // The body is posted even when it is null, so observers must check for
                        // null data.
                        workSupervisionGpsLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<WorkSupervisionGpsBean>> response) {
                        super.onError(response);
                        workSupervisionGpsLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
    }

    public void getWorkSupervisionLiveData(String userName, String workStatusCode) {
        GetRequest<RspModel<List<WorkSupervisionItemBean>>> request = OkGo.<RspModel<List<WorkSupervisionItemBean>>>get("http://203.0.113.10:10090/zc-biz/inspectorPlan/inspector").tag(this);

        // userName and workStatusCode go out as the "name" and "status" query parameters.
        request.params("name", userName).params("status", workStatusCode)
                .execute(new JsonCallback<RspModel<List<WorkSupervisionItemBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<WorkSupervisionItemBean>>> response) {
                        workSupervisionLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<WorkSupervisionItemBean>>> response) {
                        super.onError(response);
                        workSupervisionLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
    }

    public void getWorkSupervisionIdLiveData(String cityCode) {
        GetRequest<RspModel<WorkSupervisionItemBean>> request = OkGo.<RspModel<WorkSupervisionItemBean>>get("http://203.0.113.10:10090/zc-biz/inspectorPlan/getByName").tag(this);

        // The "name" parameter comes from Account.getUserName(), not from the caller, so the
        // signed-in account decides whose plan is fetched; only cityCode varies.
        request.params("name", Account.getUserName()).params("cityCode",cityCode)
                .execute(new JsonCallback<RspModel<WorkSupervisionItemBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<WorkSupervisionItemBean>> response) {
                        workSupervisionIdLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<WorkSupervisionItemBean>> response) {
                        super.onError(response);
                        workSupervisionIdLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
    }

    public void upStatus(WorkSupervisionItemBean itemBean) {
        PostRequest<RspModel> request = OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/inspectorPlan/insertOrUpdate").tag(this);

        // The whole item bean is sent as the JSON body, so every field Gson serializes reaches the
        // insert-or-update endpoint.
        request.upJson(Factory.getGson().toJson(itemBean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        // The response is the raw RspModel type, so assigning it to this
                        // RspModel<String> field is unchecked and its data type is not verified.
                        upStatus.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        // This failure value is typed RspModel<String> to match the field, unlike
                        // the diamond form the other handlers use.
                        upStatus.setValue(new RspModel<String>(RspModel.ERROR_NOT_EXIST));
                    }
                });
    }
    public void inspectorItemLiveData(Long id) {
        GetRequest<RspModel<List<InspectorItemBean>>> request = OkGo.<RspModel<List<InspectorItemBean>>>get("http://203.0.113.10:10090/zc-biz/inspectorPlan/record").tag(this);

        // Like getWorkGpsTrack, a null id fails on unboxing before the request is built.
        request.params("id", id.longValue())
                .execute(new JsonCallback<RspModel<List<InspectorItemBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<InspectorItemBean>>> response) {
                        inspectorItemLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<InspectorItemBean>>> response) {
                        super.onError(response);
                        inspectorItemLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
    }

    public void upRecords(UpRecordsModel model) {
        PostRequest<RspModel> request = OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/inspectorPlan/insertOrUpdateRecord").tag(this);
        // Serializes the record model and posts it; the outcome goes to upRecords, while upStatus
        // keeps reporting plan saves.
        request.upJson(Factory.getGson().toJson(model))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        upRecords.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        upRecords.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops every tagged request so late callbacks do not write into these fields once the
        // ViewModel is cleared.
        OkGo.getInstance().cancelTag(this);
    }

}
