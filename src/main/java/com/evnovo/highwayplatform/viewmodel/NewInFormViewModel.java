/*
 * Submits a case order notice and loads case law and notice details from the backend. Each method
 * starts one asynchronous OkGo request and hands back a new LiveData that later receives a single
 * RspModel. Every request is tagged with this ViewModel, so onCleared can cancel whatever is still
 * in flight. Network or conversion failures become an RspModel built from RspModel.ERROR_NOT_EXIST
 * rather than an exception, so observers get exactly one value per call to check.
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
import com.evnovo.highwayplatform.model.bean.letter.CaseLawBean;
import com.evnovo.highwayplatform.model.bean.letter.LetterItemBean;
import com.evnovo.highwayplatform.model.bean.letter.LetterItemModel;
import com.evnovo.highwayplatform.model.bean.letter.RspAddFormBean;

public class NewInFormViewModel extends ViewModel {

    @Override
    protected void onCleared() {
        super.onCleared();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Serializes the bean with the shared Gson from Factory and posts it as a JSON body. The
     * returned LiveData is created fresh for each call, so callers must observe this instance and
     * not one returned by an earlier call.
     */
    public MutableLiveData<RspModel<RspAddFormBean>> registerSave(LetterItemBean letterItemBean) {
        MutableLiveData<RspModel<RspAddFormBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<RspAddFormBean>>post("http://203.0.113.10:10090/zc-biz/caseOrderNotice/insert")
                .tag(this)
                .upJson(Factory.getGson().toJson(letterItemBean))
                .execute(new JsonCallback<RspModel<RspAddFormBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<RspAddFormBean>> response) {
                        // setValue is only allowed on the main thread, so this relies on OkGo
                        // delivering onSuccess there. The body is passed on unchanged, which means
                        // a failure code reported by the server arrives inside the RspModel rather
                        // than through onError.
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<RspAddFormBean>> response) {
                        super.onError(response);
                        // On failure the observer still receives a value: an RspModel carrying
                        // ERROR_NOT_EXIST, the single code this class uses for every kind of
                        // failure.
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }

                });

        return result;
    }

    /**
     * Same endpoint and flow as registerSave, differing only in the object serialized into the
     * JSON body, so the server receives whatever fields LetterItemModel exposes to Gson.
     */
    public MutableLiveData<RspModel<RspAddFormBean>> registerModelSave(LetterItemModel letterItemModel) {
        MutableLiveData<RspModel<RspAddFormBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<RspAddFormBean>>post("http://203.0.113.10:10090/zc-biz/caseOrderNotice/insert")
                .tag(this)
                .upJson(Factory.getGson().toJson(letterItemModel))
                .execute(new JsonCallback<RspModel<RspAddFormBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<RspAddFormBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<RspAddFormBean>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }

                });

        return result;
    }

    public MutableLiveData<RspModel<CaseLawBean>> getCaseLaw(String powerId) {
        MutableLiveData<RspModel<CaseLawBean>> result = new MutableLiveData<>();
        // powerId goes out as a query parameter of a GET request, not in a body.
        OkGo.<RspModel<CaseLawBean>>get("http://203.0.113.10:10090/zc-biz/case/getCaseLaw")
                .tag(this)
                .params("powerId", powerId)
                .execute(new JsonCallback<RspModel<CaseLawBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseLawBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseLawBean>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }

                });

        return result;
    }

    public MutableLiveData<RspModel<LetterItemBean>> getDetail(String id) {
        MutableLiveData<RspModel<LetterItemBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<LetterItemBean>>get("http://203.0.113.10:10090/zc-biz/caseOrderNotice/detail")
                .tag(this)
                .params("id", id)
                .execute(new JsonCallback<RspModel<LetterItemBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<LetterItemBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<LetterItemBean>> response) {
                        super.onError(response);
                        // Logs the exception message before reporting the failure. This is the
                        // only method in this class that logs.
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }

                });

        return result;
    }

}
