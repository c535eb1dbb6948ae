/*
 * Shares one selected BrokenItemBean between screens and fetches case details and paged
 * illegal-record lists for two kinds of list. The listType argument picks the server endpoint each
 * request goes to, and for records it also picks the blackType. TYPE_NORMAL selects the first
 * endpoint and every other value selects the second. Each fetch returns a new LiveData that gets
 * one value when its tagged GET finishes, either the parsed body or an RspModel with
 * ERROR_NOT_EXIST. Clearing the ViewModel cancels whatever is still pending.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.frags.broken.SearchBrokenListFragment;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.broken.BrokenItemBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordListBean;

public class BrokenViewModel extends ViewModel {

    /**
     * Holds the currently selected item, written by setLiveData and observed through
     * getBrokenLiveData.
     */
    private MutableLiveData<BrokenItemBean> mBrokenLiveData = new MutableLiveData<>();


    public void setLiveData(BrokenItemBean brokenItemBean) {
        mBrokenLiveData.setValue(brokenItemBean);
    }

    public LiveData<BrokenItemBean> getBrokenLiveData() {
        return mBrokenLiveData;
    }

    public MutableLiveData<RspModel<BrokenItemBean>> getCaseInfo(String id, int listType) {
        MutableLiveData<RspModel<BrokenItemBean>> result = new MutableLiveData<>();

        GetRequest getRequest;
        // Any listType other than TYPE_NORMAL falls through to the second endpoint, so an unknown
        // value is not rejected.
        if (listType == SearchBrokenListFragment.TYPE_NORMAL) {
            getRequest = OkGo.get("http://203.0.113.10:10090/zc-biz/basDishonestList31/detail");
        } else {
            getRequest = OkGo.get("http://203.0.113.10:10090/zc-biz/basDishonestList41/detail");
        }
        // The tag is set before execute so that onCleared can cancel this call.
        getRequest.tag(this)
                .params("id", id);
        getRequest.execute(new JsonCallback<RspModel<BrokenItemBean>>() {
            @Override
            public void onSuccess(Response<RspModel<BrokenItemBean>> response) {
                result.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<BrokenItemBean>> response) {
                super.onError(response);
                Logger.show("okgo", response.getException().getMessage());
                result.setValue(new RspModel<BrokenItemBean>(RspModel.ERROR_NOT_EXIST));
            }
        });
        return result;
    }

    public MutableLiveData<RspModel<RecordListBean>> selectByIllegalRecord(int page, String carNumber, int listType, String carColor) {
        MutableLiveData<RspModel<RecordListBean>> result = new MutableLiveData<>();

        GetRequest getRequest;
        if (listType == SearchBrokenListFragment.TYPE_NORMAL) {
            // The endpoint and blackType change together: TYPE_NORMAL sends blackType 1, and any
            // other value sends blackType 4.
            getRequest = OkGo.get("http://203.0.113.10:10090/zc-biz/basDishonestList31/selectByIllegalRecord");
            getRequest.params("blackType", 1);
        } else {
            getRequest = OkGo.get("http://203.0.113.10:10090/zc-biz/basDishonestList41/selectByIllegalRecord");
            getRequest.params("blackType", 4);
        }
        // Pages hold a fixed 10 rows. For example, page 3 of a TYPE_NORMAL search sends blackType
        // 1, page 3 and rows 10, along with the given plate and colour.
        getRequest.tag(this)
                .params("page", page)
                .params("rows", 10)
                .params("carNumber", carNumber)
                .params("licenseColor", carColor);
        getRequest.execute(new JsonCallback<RspModel<RecordListBean>>() {
            @Override
            public void onSuccess(Response<RspModel<RecordListBean>> response) {
                result.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<RecordListBean>> response) {
                super.onError(response);
                // Nothing is logged here, unlike in getCaseInfo, so the error model is all the
                // observer gets.
                result.setValue(new RspModel<RecordListBean>(RspModel.ERROR_NOT_EXIST));
            }
        });
        return result;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels both kinds of request still tagged with this ViewModel.
        OkGo.getInstance().cancelTag(this);
    }
}
