/*
 * A ViewModel that pages through message records for the current phone number and publishes each
 * page to one public LiveData. Requests are tagged with this instance and cancelled in onCleared.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.model.bean.MessageBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.base.ListTempModel;

public class MessageViewModel extends ViewModel {

    public MutableLiveData<RspModel<ListTempModel<MessageBean>>> messageList = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Each call replaces messageList's value with the requested page, so merging pages is left to
     * the observer.
     */
    public void getMessageList(int page) {
        OkGo.<RspModel<ListTempModel<MessageBean>>>get("http://203.0.113.10:10090/zc-biz/basInformRecord/page")
                .tag(this)
                .params("page", page)
                .params("rows", 10)
                .params("type", 9)
                .params("phone", Account.getUserPhone())
                .execute(new JsonCallback<RspModel<ListTempModel<MessageBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<ListTempModel<MessageBean>>> response) {
                        messageList.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<ListTempModel<MessageBean>>> response) {
                        super.onError(response);
                        // Errors publish the exception message with code 500 into the same holder
                        // that carries page data.
                        messageList.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
    }
}
