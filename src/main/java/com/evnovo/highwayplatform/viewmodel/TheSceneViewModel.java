/*
 * Fetches and saves on-site case registrations, and lists the offsite and scene records that match
 * a vehicle or a record code. All calls go through OkGo and are tagged with this ViewModel. Every
 * method creates a new LiveData, starts its request and returns that instance at once. Each call's
 * result therefore reaches only the observers of the LiveData that call returned. Every method
 * reports failure as an RspModel built from RspModel.ERROR_NOT_EXIST; getCaseSiteDetail also logs
 * the exception message.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.scene.TheSceneBean;

import java.util.List;

public class TheSceneViewModel extends ViewModel {
    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending requests by tag, so callbacks stop writing into LiveData instances that
        // screens may no longer observe.
        OkGo.getInstance().cancelTag(this);
    }

    //案件现场登记详情
    public MutableLiveData<RspModel<TheSceneBean>> getCaseSiteDetail(String id) {
        // A fresh LiveData is made on every call, so a caller must observe the returned instance;
        // calling again does not update the earlier one.
        MutableLiveData<RspModel<TheSceneBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<TheSceneBean>>get("http://203.0.113.10:10090/zc-biz/caseSite/detail")
                .tag(this)
                .params("id", id)
                .execute(new JsonCallback<RspModel<TheSceneBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<TheSceneBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<TheSceneBean>> response) {
                        super.onError(response);
                        // Logs the exception text under the "okgo" tag, then still reports the
                        // generic ERROR_NOT_EXIST result.
                        Logger.show("okgo",response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    //案件现场登记保存接口
    public MutableLiveData<RspModel> registerSave(TheSceneBean theSceneBean) {
        // Uses the raw RspModel type, so observers get no typed payload and should rely only on
        // the response status.
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/caseSite/insertOrUpdate")
                .tag(this)
                .upJson(Factory.getGson().toJson(theSceneBean))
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

    //离线案件
    public MutableLiveData<RspModel<List<RecordsBean>>> getListOffSiteData(String axis, String carNo, String carNoColor) {
        // Lists offsite records matching the axis value, the plate and the plate colour.
        MutableLiveData<RspModel<List<RecordsBean>>> result = new MutableLiveData<>();
        OkGo.<RspModel<List<RecordsBean>>>get("http://203.0.113.10:10090/zc-biz/caseSite/listOffsiteData")
                .tag(this)
                .params("axis",axis)
                .params("carNo",carNo)
                .params("carNoColor",carNoColor)
                .execute(new JsonCallback<RspModel<List<RecordsBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<RecordsBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<RecordsBean>>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }
    //现场案件
    public MutableLiveData<RspModel<List<RecordsBean>>> getSceneListData(String axis, String carNo, String carNoColor) {
        MutableLiveData<RspModel<List<RecordsBean>>> result = new MutableLiveData<>();
        // Queries the scene list by axis, plate and plate colour. getSceneListDataByRecordCode
        // calls the same endpoint with a different key.
        OkGo.<RspModel<List<RecordsBean>>>get("http://203.0.113.10:10090/zc-biz/caseSite/listSceneData")
                .tag(this)
                .params("axis",axis)
                .params("carNo",carNo)
                .params("carNoColor",carNoColor)
                .execute(new JsonCallback<RspModel<List<RecordsBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<RecordsBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<RecordsBean>>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Hits the same scene-list endpoint but sends only recordCode, with no axis or plate
     * parameters.
     */
    public MutableLiveData<RspModel<List<RecordsBean>>> getSceneListDataByRecordCode(String recordCode) {
        MutableLiveData<RspModel<List<RecordsBean>>> result = new MutableLiveData<>();
        OkGo.<RspModel<List<RecordsBean>>>get("http://203.0.113.10:10090/zc-biz/caseSite/listSceneData")
                .tag(this)
                .params("recordCode",recordCode)
                .execute(new JsonCallback<RspModel<List<RecordsBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<RecordsBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<RecordsBean>>> response) {
                        super.onError(response);
                        // As in the other list calls, any failure becomes an ERROR_NOT_EXIST
                        // result instead of an empty list.
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

}
