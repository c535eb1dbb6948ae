/*
 * Wraps the attendance HTTP endpoints for one screen. Each method starts an asynchronous OkGo
 * request and hands back LiveData that the callback fills later, so callers must observe the value
 * rather than read it straight away. The show, scope-check and clock calls each create a new
 * MutableLiveData per call, while the rank query publishes into the shared clockRankLiveData
 * field. Every request is tagged with this ViewModel so that onCleared can cancel whatever is
 * still in flight.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.callback.event.EventLiveData;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.clock.ClockRankItem;
import com.evnovo.highwayplatform.model.bean.clock.ClockShowBean;

import java.util.List;

public class ClockViewModel extends ViewModel {

    /**
     * Shared by every getClockRank call, so observers see only the latest rank result. On failure
     * it receives an RspModel built from ERROR_NOT_HANDLED, not the ERROR_NOT_EXIST that the other
     * methods post.
     */
    public EventLiveData<RspModel<List<ClockRankItem>>> clockRankLiveData = new EventLiveData<>();

    //用于查询考勤信息
    public MutableLiveData<RspModel<ClockShowBean>> getClockShow(String day, String userId) {

        // A fresh holder per call, so two overlapping queries never overwrite each other's result;
        // it stays empty until a callback runs.
        MutableLiveData<RspModel<ClockShowBean>> result = new MutableLiveData<>();

        OkGo.<RspModel<ClockShowBean>>get("http://203.0.113.10:10090/zc-biz/dutyClock/dutyClockShow")
                .tag(this)
                .params("day", day)
                .params("userId", userId)
                .execute(new JsonCallback<RspModel<ClockShowBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<ClockShowBean>> response) {
                        // setValue may only be called on the main thread, so this relies on OkGo
                        // delivering the callback there.
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<ClockShowBean>> response) {
                        super.onError(response);
                        // A failure still posts a value, an RspModel built from ERROR_NOT_EXIST,
                        // so an observer waiting on this LiveData always hears back.
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });

        return result;
    }

    //校验坐标范围
    public MutableLiveData<RspModel<Double>> checkClockScope(double actualLatitude, double actualLongitude, double latitude, double longitude) {
        MutableLiveData<RspModel<Double>> result = new MutableLiveData<>();

        // Sends both the measured position (the actual pair) and the reference position as query
        // parameters, and passes the server's Double answer through unchanged.
        OkGo.<RspModel<Double>>get("http://203.0.113.10:10090/zc-biz/dutyClock/checkClockScope")
                .tag(this)
                .params("actualLatitude", actualLatitude)
                .params("actualLongitude", actualLongitude)
                .params("latitude", latitude)
                .params("longitude", longitude)
                .execute(new JsonCallback<RspModel<Double>>() {
                    @Override
                    public void onSuccess(Response<RspModel<Double>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<Double>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });

        return result;
    }

    public MutableLiveData<RspModel> clock(ClockShowBean clockShowBean) {
        MutableLiveData<RspModel> result = new MutableLiveData<>();

        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/dutyClock/dutyClock")
                .tag(this)
                .upJson(Factory.getGson().toJson(clockShowBean))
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
     * Returns nothing; the result arrives only through clockRankLiveData, so callers must observe
     * that field.
     */
    public void getClockRank(String date) {

        OkGo.<RspModel<List<ClockRankItem>>>get("http://203.0.113.10:10090/zc-biz/dutyClock/clockRank")
                .tag(this)
                .params("date", date)
                .execute(new JsonCallback<RspModel<List<ClockRankItem>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<ClockRankItem>>> response) {
                        clockRankLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<ClockRankItem>>> response) {
                        super.onError(response);
                        clockRankLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_HANDLED));
                    }
                });

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every request tagged with this ViewModel when it is cleared, so in-flight calls
        // do not outlive it.
        OkGo.getInstance().cancelTag(this);
    }
}
