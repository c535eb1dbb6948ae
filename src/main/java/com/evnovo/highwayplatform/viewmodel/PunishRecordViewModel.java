/*
 * Loads approval records, case signing results and status counts. Each method fetches the raw body
 * as a String with OkGo and parses it itself with the shared Gson and a TypeToken. Parse failures
 * are caught locally, shown as a toast and turned into an RspModel with ERROR_NOT_EXIST. Each call
 * returns its own LiveData that receives one value. All requests share this ViewModel's tag and
 * are cancelled in onCleared.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.frags.overrun.PunishApproveBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrun.PunishCaseInfo;
import com.evnovo.highwayplatform.model.bean.overrun.PunishStatusBean;
import com.evnovo.highwayplatform.model.request.PunishQueryData;
import com.evnovo.highwayplatform.model.request.PunishRecordModel;

import java.lang.reflect.Type;
import java.util.List;

public class PunishRecordViewModel extends ViewModel {

    /**
     * queryData is serialized to a JSON body. The returned LiveData receives either the parsed
     * list or the error model.
     */
    public MutableLiveData<RspModel<List<PunishApproveBean>>> queryListByDataId(PunishQueryData queryData) {
        MutableLiveData<RspModel<List<PunishApproveBean>>> result = new MutableLiveData<>();
        OkGo.<String>post("http://203.0.113.10:10090/zc-biz/CaseSignProccessinfo/getCaseByreCordIdAnd").tag(this)
                .upJson(Factory.getGson().toJson(queryData))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The anonymous TypeToken subclass keeps the full generic type,
                            // including the List element type, which a class literal would lose to
                            // erasure. This lets Gson build PunishApproveBean items instead of
                            // generic maps.
                            Type jsonType = new TypeToken<RspModel<List<PunishApproveBean>>>() {
                            }.getType();
                            RspModel<List<PunishApproveBean>> model = Factory.getGson().fromJson(response.body(), jsonType);
                            result.setValue(model);
                        } catch (Exception e) {
                            // Any exception during parsing, such as a body that is not JSON of the
                            // expected shape, ends up here. The user sees a toast and the observer
                            // still gets a value.
                            BaseApplication.showToast("解析异常");
                            result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures skip the toast and only deliver the error model.
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Same flow as queryListByDataId, but the payload is a single PunishCaseInfo instead of a
     * list.
     */
    public MutableLiveData<RspModel<PunishCaseInfo>> selectCaseSignResultByRecordCode(PunishQueryData queryData){
        MutableLiveData<RspModel<PunishCaseInfo>> result = new MutableLiveData<>();
        OkGo.<String>post("http://203.0.113.10:10090/zc-biz/caseSignResult/selectCaseSignResultByRecordCode").tag(this)
                .upJson(Factory.getGson().toJson(queryData))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Type jsonType = new TypeToken<RspModel<PunishCaseInfo>>() {
                            }.getType();
                            // Parsed by hand like the other methods, so a shape mismatch is caught
                            // by the surrounding try rather than failing inside the callback
                            // machinery.
                            RspModel<PunishCaseInfo> model = Factory.getGson().fromJson(response.body(), jsonType);
                            result.setValue(model);
                        } catch (Exception e) {
                            BaseApplication.showToast("解析异常");
                            result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Sends the four filter values from punishRecordModel as GET query parameters. The returned
     * LiveData carries the parsed status counts or the error model.
     */
    public MutableLiveData<RspModel<PunishStatusBean>> getPunishStatus(PunishRecordModel punishRecordModel) {
        MutableLiveData<RspModel<PunishStatusBean>> result = new MutableLiveData<>();
        OkGo.<String>get("http://203.0.113.10:10090/zc-biz/basOverDataCollectionSign/selectCountByStatus").tag(this)
                .params("startTime", punishRecordModel.getStartTime())
                .params("endTime", punishRecordModel.getEndTime())
                .params("recordType", punishRecordModel.getRecordType())
                .params("insertType", punishRecordModel.getInsertType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Type jsonType = new TypeToken<RspModel<PunishStatusBean>>() {
                            }.getType();
                            // Gson returns null for an empty body instead of throwing, so an empty
                            // response reaches observers as a null value rather than the error
                            // model.
                            RspModel<PunishStatusBean> rspModel = Factory.getGson().fromJson(response.body(), jsonType);
                            result.setValue(rspModel);
                        } catch (Exception e) {
                            BaseApplication.showToast("解析异常");
                            result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Cancels every outstanding request from the three methods above, so their callbacks stop
     * writing to LiveData once the ViewModel is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        OkGo.getInstance().cancelTag(this);
    }
}
