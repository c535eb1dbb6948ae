/*
 * Wraps GET requests to the user, case-parameter and case-user endpoints of the biz server. Each
 * method builds a new MutableLiveData, starts the request and returns the LiveData at once; the
 * OkGo callback fills it later. No state is shared between calls, so a caller must observe the
 * object each call returns rather than keep an earlier one. Every request is tagged with this
 * ViewModel so onCleared can cancel them all together. A failed request yields an RspModel built
 * from RspModel.ERROR_NOT_EXIST, while a success with no body leaves the LiveData without a value.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.common.AllParam;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;

import java.util.List;

public class UserViewModel extends ViewModel {

    /**
     * Cancelling by this tag drops every request still in flight, so no callback writes into a
     * LiveData after its screen is gone.
     */
    @Override
    protected void onCleared() {
        OkGo.getInstance().cancelTag(this);
        super.onCleared();
    }

    /**
     * Calls the same endpoint as getCurrentUser but parses into the raw RspModel type, so
     * observers get no UserInfo typing on the payload.
     */
    public MutableLiveData<RspModel> feedBackLinkInterceptMessage() {
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>get("http://203.0.113.10:10090/zc-biz/user/getCurrentUser").tag(this)
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel>  response) {
                        // A null body posts nothing, so an observer waiting here sees no emission
                        // at all for that call, neither success nor failure.
                        if (response.body() != null) {
                            result.setValue(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        // The JsonCallback default error handling runs first, then the failure
                        // placeholder is posted so observers still get a value.
                        super.onError(response);
                        result.setValue(new RspModel(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    //获取当前用户信息
    public MutableLiveData<RspModel<UserInfo>> getCurrentUser() {
        final MutableLiveData<RspModel<UserInfo>> result = new MutableLiveData<>();
        // The response is parsed into RspModel<UserInfo>; the type argument on get() is what
        // JsonCallback relies on to pick the target type.
        OkGo.<RspModel<UserInfo>>get("http://203.0.113.10:10090/zc-biz/user/getCurrentUser").tag(this)
                .execute(new JsonCallback<RspModel<UserInfo>>() {
                    @Override
                    public void onSuccess(Response<RspModel<UserInfo>> response) {
                        if (response.body() != null) {
                            result.setValue(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<UserInfo>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<UserInfo>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    //用户详情
    public MutableLiveData<RspModel<UserInfo>> getUserDetail(String id) {
        final MutableLiveData<RspModel<UserInfo>> result = new MutableLiveData<>();
        // The caller's id goes out as the "id" query parameter; the result comes through the
        // returned LiveData like the other calls.
        OkGo.<RspModel<UserInfo>>get("http://203.0.113.10:10090/zc-biz/user/showDetail").tag(this)
                .params("id",id )
                .execute(new JsonCallback<RspModel<UserInfo>>() {
                    @Override
                    public void onSuccess(Response<RspModel<UserInfo>> response) {
                        if (response.body() != null) {
                            result.setValue(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<UserInfo>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<UserInfo>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    //    立案参数分类
    public MutableLiveData<RspModel<List<AllParam>>> getUnionAllParam() {
        final MutableLiveData<RspModel<List<AllParam>>> result = new MutableLiveData<>();
        // The result lists the case-filing parameter categories with their parameters, parsed as a
        // List of AllParam.
        OkGo.<RspModel<List<AllParam>>>get("http://203.0.113.10:10090/zc-biz/sysParamCategory/selectCategoryUnionAllParam").tag(this)
                .execute(new JsonCallback<RspModel<List<AllParam>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<AllParam>>> response) {
                        if (response.body() != null) {
                            result.setValue(response.body());

                        }
                    }

                    @Override
                    public void onError(Response<RspModel<List<AllParam>>> response) {
                        super.onError(response);
                        // The exception message is logged under the "okgo" tag before the
                        // placeholder is posted, so failures are visible in the log as well as to
                        // observers.
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<List<AllParam>>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }


    public MutableLiveData<RspModel<List<UserInfo>>> getListUsers(){
        final MutableLiveData<RspModel<List<UserInfo>>> result = new MutableLiveData<>();
        // Takes no parameters; the server decides which users are returned.
        OkGo.<RspModel<List<UserInfo>>>get("http://203.0.113.10:10090/zc-biz/user/listUsers").tag(this).execute(new JsonCallback<RspModel<List<UserInfo>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<UserInfo>>> response) {
                if (response.body()!= null) {
                    result.setValue(response.body());
                }
            }

            @Override
            public void onError(Response<RspModel<List<UserInfo>>> response) {
                super.onError(response);
                // Same logging and placeholder path as getUnionAllParam.
                Logger.show("okgo", response.getException().getMessage());
                result.setValue(new RspModel<List<UserInfo>>(RspModel.ERROR_NOT_EXIST));
            }
        });

        return result;
    }

    public MutableLiveData<RspModel<List<UserInfo>>> getUsersByAccount(){
        final MutableLiveData<RspModel<List<UserInfo>>> result = new MutableLiveData<>();
        // Same handling as getListUsers, pointed at a case endpoint instead of a user endpoint.
        OkGo.<RspModel<List<UserInfo>>>get("http://203.0.113.10:10090/zc-biz/case/getUsersByAccount").tag(this).execute(new JsonCallback<RspModel<List<UserInfo>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<UserInfo>>> response) {
                if (response.body()!= null) {
                    result.setValue(response.body());
                }
            }

            @Override
            public void onError(Response<RspModel<List<UserInfo>>> response) {
                super.onError(response);
                Logger.show("okgo", response.getException().getMessage());
                result.setValue(new RspModel<List<UserInfo>>(RspModel.ERROR_NOT_EXIST));
            }
        });

        return result;
    }

   public MutableLiveData<RspModel<List<UserInfo>>> getEvidenceUserList(){
        final MutableLiveData<RspModel<List<UserInfo>>> result = new MutableLiveData<>();
       // Same success and failure handling as getListUsers; only the endpoint differs.
       OkGo.<RspModel<List<UserInfo>>>get("http://203.0.113.10:10090/zc-biz/caseOrderNotice/getCaseOrderUser").tag(this).execute(new JsonCallback<RspModel<List<UserInfo>>>() {
           @Override
           public void onSuccess(Response<RspModel<List<UserInfo>>> response) {
               if (response.body()!= null) {
                   result.setValue(response.body());
               }
           }

           @Override
           public void onError(Response<RspModel<List<UserInfo>>> response) {
               super.onError(response);
               Logger.show("okgo", response.getException().getMessage());
               result.setValue(new RspModel<List<UserInfo>>(RspModel.ERROR_NOT_EXIST));
           }
       });

       return result;
    }

}
