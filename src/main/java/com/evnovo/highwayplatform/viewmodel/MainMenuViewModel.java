/*
 * A ViewModel that loads the menu tree and button permissions for the current role, the flow
 * record for the account, uploads a file, and sends an app notice. The menu and button holders are
 * created lazily and reused, so repeated calls refresh the same LiveData. The flow, upload and
 * notice holders are created with the ViewModel, and the upload and notice results are exposed as
 * public fields rather than returned. All requests are tagged with this instance and cancelled in
 * onCleared.
 */
package com.evnovo.highwayplatform.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.highwayplatform.callback.event.EventLiveData;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.FlowLawItemBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.bean.user.UserBtnBean;
import com.evnovo.highwayplatform.model.bean.user.UserMenuBean;

import java.io.File;
import java.util.List;

public class MainMenuViewModel extends ViewModel {
    /**
     * Lazily created and reused by getListByUserMenu, so every refresh reaches observers already
     * attached.
     */
    private MutableLiveData<RspModel<List<UserMenuBean>>> mLiveData;
    private MutableLiveData<RspModel<List<UserBtnBean>>> mBtnData;
    /**
     * Final and created eagerly, so geFlowIdByAccount always returns this same instance.
     */
    private final MutableLiveData<RspModel<FlowLawItemBean>> mFlowIdLiveData = new MutableLiveData<>();
    /**
     * Public so screens observe upload results directly; saveUploadFile returns nothing.
     */
    public EventLiveData<RspModel<AttachFileBean>> attachFileLiveData = new EventLiveData<>();
    public MutableLiveData<RspModel<?>> notifyLiveData = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Reads the role id from Account when the call is made, so a role change is reflected on the
     * next call, not in earlier results.
     */
    public MutableLiveData<RspModel<List<UserMenuBean>>> getListByUserMenu() {

        if (mLiveData == null) {
            mLiveData = new MutableLiveData<>();
        }

        OkGo.<RspModel<List<UserMenuBean>>>get("http://203.0.113.10:10090/zc-biz/sysPermission/permissionTreeByRoleId")
                .tag(this)
                .params("roleId", Account.getRoleId())
                .params("type", 11)
                .execute(new JsonCallback<RspModel<List<UserMenuBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<UserMenuBean>>> response) {
                        mLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<UserMenuBean>>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        mLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });

        return mLiveData;
    }

    public MutableLiveData<RspModel<List<UserBtnBean>>> getPermissionByBtn() {

        if (mBtnData == null) {
            mBtnData = new MutableLiveData<>();
        }

        OkGo.<RspModel<List<UserBtnBean>>>get("http://203.0.113.10:10090/zc-biz/sysPermission/permissionByBtn")
                .tag(this)
                .params("roleId", Account.getRoleId())
                .execute(new JsonCallback<RspModel<List<UserBtnBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<UserBtnBean>>> response) {
                        mBtnData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<UserBtnBean>>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        mBtnData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));

                    }
                });

        return mBtnData;
    }

    /**
     * Reads the account name at call time and publishes into the shared final holder.
     */
    public MutableLiveData<RspModel<FlowLawItemBean>> geFlowIdByAccount() {
        OkGo.<RspModel<FlowLawItemBean>>get("http://203.0.113.10:10090/zc-biz/flowlaw/getByAccount")
                .tag(this)
                .params("account", Account.getAccount())
                .execute(new JsonCallback<RspModel<FlowLawItemBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<FlowLawItemBean>> response) {
                        mFlowIdLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<FlowLawItemBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        mFlowIdLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return mFlowIdLiveData;
    }

    public void saveUploadFile(Context context, String path) {
        // The dialog is shown before the file check, so the missing-file branch below has to
        // dismiss it itself.
        LoadDialog.show(context);
        PostRequest<RspModel<AttachFileBean>> request = OkGo.<RspModel<AttachFileBean>>post("http://203.0.113.10:10090/zc-biz/sysAttach/uploadFileNoSave");
        request.tag(this);
        File file = new File(path);
        // A missing file ends the call silently: the dialog closes and attachFileLiveData receives
        // no value, so observers cannot tell this case from a request still running.
        if (!file.exists()) {
            LoadDialog.dismiss(context);
            return;
        }
        // Passing a File as a parameter makes OkGo send the request as a multipart upload.
        request.params("file", file);
        request.execute(new JsonCallback<RspModel<AttachFileBean>>() {
            @Override
            public void onSuccess(Response<RspModel<AttachFileBean>> response) {
                RspModel<AttachFileBean> rspModel = response.body();
                // A null body is dropped without publishing anything, so on that path observers
                // again get no value.
                if (rspModel != null) {
                    attachFileLiveData.setValue(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel<AttachFileBean>> response) {
                super.onError(response);
                // Errors become an RspModel carrying the exception message and code 500.
                attachFileLiveData.setValue(new RspModel<>(response.getException().getMessage(), 500));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadDialog.dismiss(context);
            }
        });
    }

    /**
     * All four values go as form parameters, and the result lands in notifyLiveData instead of
     * being returned.
     */
    public void sendApp(String userId, String content, String warningId, String interceptUserId) {
        OkGo.<RspModel<?>>post("http://203.0.113.10:10090/zc-biz/fence/sendApp")
                .tag(this)
                .params("userId", userId)
                .params("content", content)
                .params("warningId", warningId)
                .params("interceptUserId", interceptUserId)
                .execute(new JsonCallback<RspModel<?>>() {
                    @Override
                    public void onSuccess(Response<RspModel<?>> response) {
                        notifyLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<?>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        // Failures publish the exception message with code 1000, a different code
                        // from the 500 used by saveUploadFile.
                        notifyLiveData.setValue(new RspModel<>(response.getException().getMessage(), 1000));
                    }
                });
    }
}
