/*
 * Searches personnel page by page, using filter values taken from a UserRequestModel, and
 * publishes each result page into the userList field. The page size is fixed at 20 rows. Each call
 * overwrites the previous page value, so collecting pages is left to the observer.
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
import com.evnovo.highwayplatform.model.bean.search.LawPersonnelBean;
import com.evnovo.highwayplatform.model.searchinfo.UserRequestModel;

public class PersonInfoViewModel extends ViewModel {

    /**
     * Shared by every call; each response replaces the prior value rather than adding to it.
     */
    public MutableLiveData<RspModel<ListTempModel<LawPersonnelBean>>> userList = new MutableLiveData<>();

    /**
     * page is sent unchanged. requestModel must be non-null because its getters are called
     * directly, and each of its six filter values becomes a query parameter.
     */
    public void getByUserCondition(int page, UserRequestModel requestModel) {
        GetRequest<RspModel<ListTempModel<LawPersonnelBean>>> getRequest = OkGo.<RspModel<ListTempModel<LawPersonnelBean>>>get("http://203.0.113.10:10090/zc-biz/user/getByUserCondition")
                .tag(this);
        getRequest.params("page", page);
        // The page size is fixed here, so callers cannot change it per query.
        getRequest.params("rows", 20);
        getRequest.params("areaCity", requestModel.getAreaCity());
        getRequest.params("areaCounty", requestModel.getAreaCounty());
        getRequest.params("deptCode", requestModel.getDeptCode());
        getRequest.params("enforcementCode", requestModel.getEnforcementCode());
        getRequest.params("name", requestModel.getName());
        getRequest.params("user", requestModel.getUser());
        getRequest.execute(
                new JsonCallback<RspModel<ListTempModel<LawPersonnelBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<ListTempModel<LawPersonnelBean>>> response) {
                        userList.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<ListTempModel<LawPersonnelBean>>> response) {
                        super.onError(response);
                        // Failure carries the exception message and code 500 instead of
                        // ERROR_NOT_EXIST, so observers can show the actual error text.
                        userList.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                }
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        OkGo.getInstance().cancelTag(this);
    }
}
