/*
 * Saves a road maintenance record by posting it as JSON and reports the outcome through the
 * saveRoadMaintain LiveData field. The caller observes that field, and setSaveRoadMaintain only
 * starts the request. The field then receives the server's RspModel, or on failure one carrying
 * ERROR_NOT_HANDLED.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.roadMaintain.RoadMaintainModel;

public class RoadMaintainViewModel extends ViewModel {

    /**
     * The wildcard payload type means observers can read status fields but not a typed body.
     */
    public MutableLiveData<RspModel<?>> saveRoadMaintain = new MutableLiveData<>();

    public void setSaveRoadMaintain(RoadMaintainModel roadMaintainModel) {
        OkGo.<RspModel<?>>post("http://203.0.113.10:10090/zc-biz/road/saveRoadMaintain")
                .tag(this)
                .upJson(Factory.getGson().toJson(roadMaintainModel))
                .execute(new JsonCallback<RspModel<?>>() {
                    @Override
                    public void onSuccess(Response<RspModel<?>> response) {
                        saveRoadMaintain.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<?>> response) {
                        super.onError(response);
                        // Uses ERROR_NOT_HANDLED, unlike the other view models, so observers
                        // comparing codes must check for this constant here.
                        saveRoadMaintain.setValue(new RspModel<>(RspModel.ERROR_NOT_HANDLED));
                    }
                });
    }

    @Override
    protected void onCleared() {
        // Pending requests are cancelled before the base cleanup runs.
        OkGo.getInstance().cancelTag(this);
        super.onCleared();
    }
}
