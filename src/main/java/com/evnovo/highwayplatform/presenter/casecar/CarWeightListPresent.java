/*
 * Fetches one page of a remote list and hands it to the view. getData builds a GET request with
 * paging and optional filters, parses the JSON body into RspModel on an IO thread, and delivers it
 * on the Android main thread. The page number picks the callback: page 1 or below goes to
 * loadDetailData, higher pages go to loadMoreDetailData. A failed response or a network error
 * passes null to that same callback.
 */
package com.evnovo.highwayplatform.presenter.casecar;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.factory.presenter.BasePresenter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.JsonConvert;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.casecar.CarWeightListBean;
import com.evnovo.highwayplatform.model.request.CarWeightModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class CarWeightListPresent extends BasePresenter<CarWeightListContract.View> implements CarWeightListContract.Presenter{

    public CarWeightListPresent(CarWeightListContract.View view) {
        super(view);
    }
    @Override
    public void getData(final int page, CarWeightModel model) {
        // Takes the view once, before the request starts; every callback below uses this captured
        // reference rather than asking the base presenter again.
        final CarWeightListContract.View view=getView();
        // The anonymous TypeToken subclass keeps the full generic type RspModel<CarWeightListBean>
        // at runtime, which JsonConvert needs because erasure would otherwise drop the bean type.
        Type type=new TypeToken<RspModel<CarWeightListBean>>(){}.getType();
        GetRequest<RspModel<CarWeightListBean>> request = OkGo
                .get("http://203.0.113.10:10090/zc-biz/basParkWeight/page");
        request.params("page",page,new boolean[0]);
        // Page size is fixed at 10 rows, so page 3 asks for the rows after the first 20.
        request.params("rows",10,new boolean[0]);
        // With a null model only page and rows are sent, and no filter parameters are added.
        if (model!=null){
            request.params("carNumber",model.getCarNumber(),new boolean[0]);
            request.params("startGrossTime",model.getStartGrossTime(),new boolean[0]);
            request.params("endGrossTime",model.getEndGrossTime(),new boolean[0]);
            request.params("upLoadStationName",model.getUpLoadStationName(),new boolean[0]);
        }
        request.converter(new JsonConvert<RspModel<CarWeightListBean>>(type))
                .adapt(new ObservableBody<RspModel<CarWeightListBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RspModel<CarWeightListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Gives the request's Disposable to addDisposable from BasePresenter; this
                        // class keeps no other handle to the request.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RspModel<CarWeightListBean> model) {

                        if (view==null)return;
                        if (model.success()){
                            // Example: page 1 (or 0) goes to loadDetailData, while page 2 goes to
                            // loadMoreDetailData.
                            if (page>1)
                                view.loadMoreDetailData(model.getData());
                            else view.loadDetailData(model.getData());
                        }else {
                            // A response whose success() is false still arrives as a normal item,
                            // so it is handled here, not in onError; Factory.decodeRspCode gets
                            // the response first, then the view gets null instead of data.
                            Factory.decodeRspCode(model);
                            if (page>1)
                                view.loadMoreDetailData(null);
                            else view.loadDetailData(null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors in transport or parsing arrive here; the error text is shown as a
                        // toast, and the same page rule as in onNext picks which callback gets
                        // null.
                        BaseApplication.showToast(e.toString());
                        if (page>1)
                            view.loadMoreDetailData(null);
                        else view.loadDetailData(null);
                    }

                    // Left empty because all view updates happen in onNext and onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
