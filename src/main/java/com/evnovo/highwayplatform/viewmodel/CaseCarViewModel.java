/*
 * Fetches four kinds of record for one vehicle visit, each keyed by the same plate and entry time:
 * the weigh data, a road administration penalty result, a list of transport administration penalty
 * results, and the case entry audit. Every method builds a tagged GET with carNo and parkingTimes,
 * executes it, and returns a new LiveData. That LiveData gets one value when the request
 * completes, either the parsed body or an RspModel carrying ERROR_NOT_EXIST. No state is kept
 * between calls, so the four requests are independent and can be made in any order. Clearing the
 * ViewModel cancels those still pending.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.casecar.CarAuditBean;
import com.evnovo.highwayplatform.model.bean.casecar.CarFineBean;
import com.evnovo.highwayplatform.model.bean.casecar.CarWeightBean;
import com.evnovo.highwayplatform.model.bean.casecar.YunZhengFineBean;

import java.util.List;

public class CaseCarViewModel extends ViewModel {


    /**
     * 进场进站称重数据
     *
     * @param carNo        车牌
     * @param parkingTimes 进场时间
     */
    public MutableLiveData<RspModel<CarWeightBean>> getDetail(String carNo, long parkingTimes) {
        // A fresh holder is made per call, so observe the returned instance, because repeated
        // calls never share one.
        MutableLiveData<RspModel<CarWeightBean>> liveData = new MutableLiveData<>();
        GetRequest getRequest = OkGo.get("http://203.0.113.10:10090/zc-biz/basParkWeightRecord/detail")
                .tag(this);
        // parkingTimes is a long and is sent as its decimal text. Passing the same pair to all
        // four methods ties their results to one visit.
        getRequest.params("carNo", carNo)
                .params("parkingTimes", parkingTimes);
        getRequest.execute(new JsonCallback<RspModel<CarWeightBean>>() {
            @Override
            public void onSuccess(Response<RspModel<CarWeightBean>> response) {
                liveData.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<CarWeightBean>> response) {
                super.onError(response);
                // A failed request still yields a value, so an observer waiting on this LiveData
                // is not left empty-handed. The failure is not logged.
                liveData.setValue(new RspModel<CarWeightBean>(RspModel.ERROR_NOT_EXIST));
            }
        });
        return liveData;
    }

    /**
     * 路政处罚结果
     *
     * @param carNo        车牌
     * @param parkingTimes 进场时间
     */
    public MutableLiveData<RspModel<CarFineBean>> getCarFine(String carNo, long parkingTimes) {
        MutableLiveData<RspModel<CarFineBean>> liveData = new MutableLiveData<>();
        // Only the endpoint and the result type differ from getDetail.
        GetRequest getRequest = OkGo.get("http://203.0.113.10:10090/zc-biz/basParkLuzhengResult/detail").tag(this);
        getRequest.params("carNo", carNo)
                .params("parkingTimes", parkingTimes);
        getRequest.execute(new JsonCallback<RspModel<CarFineBean>>() {
            @Override
            public void onSuccess(Response<RspModel<CarFineBean>> response) {
                liveData.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<CarFineBean>> response) {
                super.onError(response);
                liveData.setValue(new RspModel<CarFineBean>(RspModel.ERROR_NOT_EXIST));
            }
        });
        return liveData;
    }

    /**
     * 运政处罚结果
     *
     * @param carNo        车牌
     * @param parkingTimes 进场时间
     */
    public MutableLiveData<RspModel<List<YunZhengFineBean>>> getYunZhengFine(String carNo, long parkingTimes) {
        MutableLiveData<RspModel<List<YunZhengFineBean>>> liveData = new MutableLiveData<>();
        // This endpoint's result is parsed as a list, so one visit can carry several transport
        // penalty entries.
        GetRequest getRequest = OkGo.get("http://203.0.113.10:10090/zc-biz/basParkYunguanContent/detailList")
                .tag(this);
        getRequest.params("carNo", carNo)
                .params("parkingTimes", parkingTimes);
        getRequest.execute(new JsonCallback<RspModel<List<YunZhengFineBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<YunZhengFineBean>>> response) {
                liveData.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<List<YunZhengFineBean>>> response) {
                super.onError(response);
                liveData.setValue(new RspModel<List<YunZhengFineBean>>(RspModel.ERROR_NOT_EXIST));
            }
        });
        return liveData;
    }

    /**
     * 案件进站记录
     *
     * @param carNo        车牌
     * @param parkingTimes 进场时间
     */
    public MutableLiveData<RspModel<CarAuditBean>> getAudit(String carNo, long parkingTimes) {
        MutableLiveData<RspModel<CarAuditBean>> liveData = new MutableLiveData<>();
        GetRequest getRequest = OkGo.get("http://203.0.113.10:10090/zc-biz/basParkBreakRulesMain/detail")
                .tag(this);
        getRequest.params("carNo", carNo)
                .params("parkingTimes", parkingTimes);
        getRequest.execute(new JsonCallback<RspModel<CarAuditBean>>() {
            @Override
            public void onSuccess(Response<RspModel<CarAuditBean>> response) {
                liveData.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<CarAuditBean>> response) {
                super.onError(response);
                liveData.setValue(new RspModel<CarAuditBean>(RspModel.ERROR_NOT_EXIST));
            }
        });
        return liveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any of the four requests still running under this ViewModel's tag.
        OkGo.getInstance().cancelTag(this);
    }
}
