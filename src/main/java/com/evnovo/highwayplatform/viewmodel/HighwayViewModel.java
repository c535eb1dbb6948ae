/*
 * Loads, edits and saves highway emergency events for observing screens, and holds a list of
 * selected categories that they share. The category list is set by selectStatus and read through
 * getSelectStatus, which exposes it only as LiveData so readers cannot set it. getDetail writes
 * into one lazily created LiveData reused across calls, while the other requests return a new
 * LiveData each time. Every request is tagged with this ViewModel and cancelled in onCleared. On
 * success the parsed body is set; on failure, an RspModel built from ERROR_NOT_EXIST.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;
import com.evnovo.highwayplatform.model.bean.road.DealVOListBean;
import com.evnovo.highwayplatform.model.bean.road.HighwayItemBean;

import java.util.List;

public class HighwayViewModel extends ViewModel {

    /**
     * Replaces the whole selection at once; the list is handed to observers as given, including
     * null or empty.
     */
    public void selectStatus(List<CategoryData> categoryData){
        categoryLiveData.setValue(categoryData);
    }
    public  LiveData<List<CategoryData>> getSelectStatus(){
        return categoryLiveData;
    }
    /**
     * Declared below its accessors but initialized at construction, so selectStatus works as soon
     * as the ViewModel exists.
     */
    private MutableLiveData<List<CategoryData>> categoryLiveData= new MutableLiveData<>();



    /**
     * Left null until first requested, then reused, so every getDetail call and any earlier
     * observer share one LiveData instance.
     */
    private MutableLiveData<RspModel<HighwayItemBean>> highwayItemLiveData;
    public MutableLiveData<RspModel<HighwayItemBean>> getHighwayItemLiveData(){
        if(highwayItemLiveData==null){
            highwayItemLiveData = new MutableLiveData<>();
        }
        return highwayItemLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // All requests below are issued with tag(this), so this cancels any still in flight.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 高速应急详情接口
     */
    public MutableLiveData<RspModel<HighwayItemBean>> getDetail(String id){
        // Because this LiveData is shared, a second getDetail with another id replaces the first
        // event's data for all observers, and whichever response arrives last wins.
        MutableLiveData<RspModel<HighwayItemBean>> highwayItemLiveData=getHighwayItemLiveData();
        // The id is appended to the path rather than sent as a query parameter; a null id would be
        // concatenated as the text null.
        OkGo.<RspModel<HighwayItemBean>>get("http://203.0.113.10:10090/zc-biz/basevent/detail/"+id).tag(this)
                .execute(new JsonCallback<RspModel<HighwayItemBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<HighwayItemBean>> response) {
                        highwayItemLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<HighwayItemBean>> response) {
                        super.onError(response);
                        Logger.show("okgo",response.getException().getMessage());
                        highwayItemLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return highwayItemLiveData;
    }

    /**
     * 通过高速应急事件编号获取数据链路
     */
    public MutableLiveData<RspModel<List<DealVOListBean>>> getListEntireLink(String eventCode){
        // The event code is sent as a query parameter, and the result is the full chain of
        // handling steps for that event.
        MutableLiveData<RspModel<List<DealVOListBean>>> data = new MutableLiveData<>();

        OkGo.<RspModel<List<DealVOListBean>>>get("http://203.0.113.10:10090/zc-biz/baseventdeal/listEntireLink").tag(this)
                .params("eventCode",eventCode)
                .execute(new JsonCallback<RspModel<List<DealVOListBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<DealVOListBean>>> response) {
                        data.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<DealVOListBean>>> response) {
                        super.onError(response);
                        Logger.show("okgo",response.getException().getMessage());
                        data.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return data;
    }

    /**
     * 更新流程接口
     */
    public MutableLiveData<RspModel> basEventDealUpdate(DealVOListBean dealVOListBean){
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        // Posts the edited step as a JSON body built with the Gson from Factory, and passes the
        // reply on as a raw RspModel.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/baseventdeal/update")
                .tag(this)
                .upJson(Factory.getGson().toJson(dealVOListBean))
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
     * 调动人搜索接口
     */
    public MutableLiveData<RspModel<UserInfo>> getUserDetail(String id){
        MutableLiveData<RspModel<UserInfo>> result = new MutableLiveData<>();
        // Looks up one user, sending id as a query parameter and returning a fresh LiveData per
        // call.
        OkGo.<RspModel<UserInfo>>get("http://203.0.113.10:10090/zc-biz/user/detail").tag(this).params("id",id)
                .execute(new JsonCallback<RspModel<UserInfo>>() {
                    @Override
                    public void onSuccess(Response<RspModel<UserInfo>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<UserInfo>> response) {
                        super.onError(response);
                        Logger.show("okgo",response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Saves a new event or updates an existing one with the same JSON body. isUpdate alone picks
     * the endpoint: true goes to the update path, false to the save path.
     */
    public MutableLiveData<RspModel> registerSave(boolean isUpdate,HighwayItemBean highwayItemBean){
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        PostRequest<RspModel> request;
        if(isUpdate){
            request = OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/basevent/update");
        }else {
            request= OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/basevent/save");

        }
        // The tag, body and callback are applied after the branch, so both endpoints share one
        // request setup and one result handling.
        request.tag(this)
                .upJson(Factory.getGson().toJson(highwayItemBean))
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

}
