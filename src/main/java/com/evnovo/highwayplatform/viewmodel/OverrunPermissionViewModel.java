/*
 * Looks up permission records for a vehicle by its carNo and publishes the result through a public
 * LiveData field. getOverrunPermission only starts the request. Callers observe the field,
 * directly or through getOverrunPermissionLiveData, and each response replaces the previous value.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrunpermission.OverrunPermissionItemBean;

import java.util.List;

public class OverrunPermissionViewModel extends ViewModel {

    /**
     * Initialized at construction, so it can be observed before the first request and is then
     * filled by getOverrunPermission.
     */
    public MutableLiveData<RspModel<List<OverrunPermissionItemBean>>> overrunPermissionLiveData = new MutableLiveData<>();

    /**
     * Returns nothing. Success delivers the server's list and failure delivers an RspModel with
     * ERROR_NOT_EXIST, both into overrunPermissionLiveData.
     */
    public void getOverrunPermission(String carNo) {
        OkGo.<RspModel<List<OverrunPermissionItemBean>>>get("http://203.0.113.10:10090/zc-biz/scense/getBigGoodsLicense")
                .tag(this)
                .params("carNo",carNo)
                .execute(new JsonCallback<RspModel<List<OverrunPermissionItemBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<OverrunPermissionItemBean>>> response) {
                        overrunPermissionLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<OverrunPermissionItemBean>>> response) {
                        super.onError(response);
                        overrunPermissionLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
    }
    /**
     * Returns the same field instance every time and creates a new one only if the field has been
     * set to null.
     */
    public MutableLiveData<RspModel<List<OverrunPermissionItemBean>>> getOverrunPermissionLiveData(){
        if (overrunPermissionLiveData == null){
            overrunPermissionLiveData = new MutableLiveData<>();
        }
        return overrunPermissionLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        OkGo.getInstance().cancelTag(this);
    }

}
