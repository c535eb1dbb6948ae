/*
 * Fetches the detail of one source company by id and returns a fresh LiveData for each call, which
 * receives one RspModel. The request is tagged with this ViewModel and cancelled in onCleared.
 * Failures are logged and reported as ERROR_NOT_EXIST.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.source.CompanyListItemBean;

public class SearchViewModel extends ViewModel {

    @Override
    protected void onCleared() {
        super.onCleared();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * The id is appended to the path as-is rather than sent as a query parameter, so it must
     * already be a valid path segment.
     */
    public MutableLiveData<RspModel<CompanyListItemBean>> getSourceCompanyDetail(String id) {
        MutableLiveData<RspModel<CompanyListItemBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<CompanyListItemBean>>get("http://203.0.113.10:10090/zc-biz/sourceCompany/detail/" + id)
                .tag(this)
                .execute(new JsonCallback<RspModel<CompanyListItemBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CompanyListItemBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CompanyListItemBean>> response) {
                        super.onError(response);
                        // Logs the exception message before delivering the error model to the
                        // observer.
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }

                });

        return result;
    }

}
