/*
 * Fetches a case's list of office items and a single document view for a case. The list request
 * writes into one LiveData held in a field, so repeated getListByCaseId calls feed the same
 * observable, while showDoc creates a fresh LiveData for each call. All requests are tagged with
 * this ViewModel and cancelled together in onCleared, and failures become an RspModel with
 * ERROR_NOT_EXIST.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.casev.DocBean;
import com.evnovo.highwayplatform.model.bean.casev.OfficeItemBean;

import java.util.List;

public class OfficeViewModel extends ViewModel {
    /**
     * Created lazily on the first getListByCaseId call and reused afterwards, so one observer sees
     * the result of every later lookup, whatever case id it was for.
     */
    private MutableLiveData<RspModel<List<OfficeItemBean>>> mLiveData;

    @Override
    protected void onCleared() {
        super.onCleared();
        OkGo.getInstance().cancelTag(this);
    }

    public MutableLiveData<RspModel<List<OfficeItemBean>>> getListByCaseId(String id) {
        // Lazy creation keeps the same instance across calls; observers attached to the first
        // returned value keep receiving later results.
        if (mLiveData == null) {
            mLiveData = new MutableLiveData<>();
        }
        OkGo.<RspModel<List<OfficeItemBean>>>get("http://203.0.113.10:10090/zc-biz/case/listByCaseId")
                .tag(this)
                .params("caseId", id)
                .execute(new JsonCallback<RspModel<List<OfficeItemBean>>>() {

                    @Override
                    public void onSuccess(Response<RspModel<List<OfficeItemBean>>> response) {
                        mLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<OfficeItemBean>>> response) {
                        super.onError(response);
                        // Logs the exception message before publishing the error model into the
                        // shared LiveData.
                        Logger.show("okgo", response.getException().getMessage());
                        mLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }

                });

        return mLiveData;
    }

    /**
     * caseId, docIds and docType are sent as form parameters of the POST, not as a JSON body.
     * docIds is a single string, and docType is an int that OkGo adds as text.
     */
    public MutableLiveData<RspModel<DocBean>> showDoc(String caseId, String docIds, int docType) {
        MutableLiveData<RspModel<DocBean>> docLiveData = new MutableLiveData<>();

        OkGo.<RspModel<DocBean>>post("http://203.0.113.10:10090/zc-biz/case/showDoc")
                .tag(this)
                .params("caseId", caseId)
                .params("docIds",docIds)
                .params("docType",docType)
                .execute(new JsonCallback<RspModel<DocBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<DocBean>> response) {
                        docLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<DocBean>> response) {
                        super.onError(response);
                        docLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }

                });

        return docLiveData;
    }
}
