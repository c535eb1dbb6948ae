/*
 * Loads a paged station list filtered by a SiteRequestModel, and loads one station's details by
 * its code. Results go into two public LiveData fields that screens observe directly. The request
 * methods return nothing, so a caller reads the outcome only from siteList or siteInfo. Both
 * requests are tagged with this ViewModel and cancelled in onCleared.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.base.ListTempModel;
import com.evnovo.highwayplatform.model.bean.search.SiteQueryBean;
import com.evnovo.highwayplatform.model.bean.site.SiteInfoBean;
import com.evnovo.highwayplatform.model.searchinfo.SiteRequestModel;

public class SiteViewModel extends ViewModel {
    /**
     * These fields are public and are the only place results appear. A new call overwrites the
     * previous value.
     */
    public MutableLiveData<RspModel<ListTempModel<SiteQueryBean>>> siteList = new MutableLiveData<>();
    public MutableLiveData<RspModel<SiteInfoBean>> siteInfo = new MutableLiveData<>();

    /**
     * Sends the page number with a fixed page size of 10, plus six filter values from model. model
     * must not be null, because its getters are called before the request is sent.
     */
    public void getSiteList(int page, SiteRequestModel model) {
        GetRequest<RspModel<ListTempModel<SiteQueryBean>>> request = OkGo.<RspModel<ListTempModel<SiteQueryBean>>>get("http://203.0.113.10:10090/zc-biz/sysStation/getByStationCondition").tag(this);
        request.params("page",page);
        request.params("rows",10);
        request.params("areaCity", model.getAreaCity());
        request.params("areaCounty",model.getAreaCounty());
        request.params("station", model.getStation());
        request.params("stationName", model.getStationName());
        request.params("stationStatus", model.getStationStatus());
        request.params("stationType", model.getStationType());

        request.execute(new JsonCallback<RspModel<ListTempModel<SiteQueryBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<ListTempModel<SiteQueryBean>>> response) {
                siteList.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<ListTempModel<SiteQueryBean>>> response) {
                super.onError(response);
                // On failure, stores the exception's message with code 500 instead of a fixed
                // error constant, so observers can show why the request failed.
                siteList.setValue(new RspModel<ListTempModel<SiteQueryBean>>(response.getException().getMessage(),500));
            }
        });
    }

    /**
     * Fetches a single station's detail by its code and publishes the outcome into siteInfo.
     */
    public void findByStationCode(String stationCode){
        GetRequest<RspModel<SiteInfoBean>> request = OkGo.<RspModel<SiteInfoBean>>get("http://203.0.113.10:10090/zc-biz/sysStation/findByStationCode").tag(this);
        request.params("stationCode",stationCode);
        request.execute(new JsonCallback<RspModel<SiteInfoBean>>() {
            @Override
            public void onSuccess(Response<RspModel<SiteInfoBean>> response) {
                siteInfo.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<SiteInfoBean>> response) {
                super.onError(response);
                // Builds the same message-plus-500 error form as the list request.
                siteInfo.setValue(new RspModel<>(response.getException().getMessage(),500));
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any pending list or detail request so its callback no longer writes into
        // siteList or siteInfo.
        OkGo.getInstance().cancelTag(this);
    }


}
