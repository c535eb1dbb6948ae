/*
 * Requests one page of a remote list with a wide set of optional filters and forwards the result
 * to the view. getData puts paging and, when a model is given, fifteen filter values into a GET
 * request. caseEntryType is written into the model just before the filters are read. Parsing runs
 * on an IO thread and delivery on the main thread. Page 1 or below goes to loadDetailData, higher
 * pages go to loadMoreDetailData, and failures send null to the same method.
 */
package com.evnovo.highwayplatform.presenter.cases;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.factory.presenter.BasePresenter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.JsonConvert;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.casev.CaseListBean;
import com.evnovo.highwayplatform.model.request.CaseIsDealtWithModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class CaseIsDealtWithPresent extends BasePresenter<CaseIsDealtWithContract.View> implements CaseIsDealtWithContract.Presenter{

    public CaseIsDealtWithPresent(CaseIsDealtWithContract.View view) {
        super(view);
    }
    @Override
    public void getData(final int page, CaseIsDealtWithModel model) {

        // Captured once so all callbacks share this view reference after the network call returns.
        final CaseIsDealtWithContract.View view=getView();
        // Keeps RspModel<CaseListBean> as a full runtime type for JsonConvert, since a plain class
        // literal would lose the type argument.
        Type type=new TypeToken<RspModel<CaseListBean>>(){}.getType();
        GetRequest<RspModel<CaseListBean>> request = OkGo
                .get("http://203.0.113.10:10090/zc-biz/case/page");
        request.params("page",page,new boolean[0]);
        // Fixed page size of 10, so page 5 covers rows 41 to 50.
        request.params("rows",10,new boolean[0]);
        // A null model skips every filter below, caseEntryType included, and only page and rows go
        // out.
        if (model!=null){
            // Sets caseEntryType to 1 on the caller's own model, so any value the caller put there
            // is replaced before it is sent, and the object still holds 1 afterwards.
            model.setCaseEntryType(1);
            request.params("startTime",model.getStartTime(),new boolean[0]);
            request.params("endTime",model.getEndTime(),new boolean[0]);
            request.params("powerId",model.getPowerId(),new boolean[0]);
            // Like startTime and endTime above, closeStart and closeEnd come as a start and an end
            // value, copied from the model as they are.
            request.params("closeStart",model.getCloseStart(),new boolean[0]);//关闭时间
            request.params("closeEnd",model.getCloseEnd(),new boolean[0]);//关闭结束
            request.params("stationCode",model.getStationCode(),new boolean[0]);
            request.params("nodeId",model.getNodeId(),new boolean[0]);
            request.params("caseNumber",model.getCaseNumber(),new boolean[0]);
            request.params("carNumber",model.getCarNumber(),new boolean[0]);
            request.params("partyInfo",model.getPartyInfo(),new boolean[0]);
            // startWeight and endWeight are sent as given; this method does not check that start
            // is below end.
            request.params("startWeight",model.getStartWeight(),new boolean[0]);
            request.params("endWeight",model.getEndWeight(),new boolean[0]);
            request.params("axis",model.getAxis(),new boolean[0]);
            request.params("driverInfo",model.getDriverInfo(),new boolean[0]);
            // Reads the value forced earlier in this block, so this parameter is always 1 whenever
            // a model is passed.
            request.params("caseEntryType",model.getCaseEntryType(),new boolean[0]);
        }
        request.converter(new JsonConvert<RspModel<CaseListBean>>(type))
                .adapt(new ObservableBody<RspModel<CaseListBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RspModel<CaseListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the Disposable to BasePresenter's addDisposable; nothing else in
                        // this class holds it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RspModel<CaseListBean> model) {
                        if (view==null)return;
                        if (model.success()){
                            // Example: page 1 goes to loadDetailData, while page 2 goes to
                            // loadMoreDetailData.
                            if (page>1)
                            view.loadMoreDetailData(model.getData());
                            else view.loadDetailData(model.getData());
                        }else {
                            // An unsuccessful RspModel is still an onNext item; it goes to
                            // Factory.decodeRspCode, then null goes to the view.
                            Factory.decodeRspCode(model);
                            if (page>1)
                                view.loadMoreDetailData(null);
                            else view.loadDetailData(null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Toasts the error text, then signals failure with null using the same
                        // page split as onNext.
                        BaseApplication.showToast(e.toString());
                        if (page>1)
                            view.loadMoreDetailData(null);
                        else view.loadDetailData(null);
                    }

                    // Nothing to do here, because onNext and onError already reach the view.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
