/*
 * Loads one page of a remote list with optional filters and passes it to the view. getData adds
 * the page, a fixed page size and any filters from the model to a GET request. The JSON body is
 * parsed into RspModel<CaseCarListBean> off the main thread and delivered on it. Page 1 or below
 * feeds loadDetailData and later pages feed loadMoreDetailData. Both a server-side failure and a
 * thrown error send null to whichever of the two applies.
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
import com.evnovo.highwayplatform.model.bean.casecar.CaseCarListBean;
import com.evnovo.highwayplatform.model.request.CaseCarListModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class CaseCarListPresent extends BasePresenter<CaseCarListContract.View> implements CaseCarListContract.Presenter{

    public CaseCarListPresent(CaseCarListContract.View view) {
        super(view);
    }
    @Override
    public void getData(final int page, CaseCarListModel model) {
        // The view is read once here and captured by every callback, so the callbacks do not look
        // it up again after the response comes back.
        final CaseCarListContract.View view=getView();
        // The TypeToken keeps the nested generic type at runtime so JsonConvert can build
        // CaseCarListBean inside RspModel.
        Type type=new TypeToken<RspModel<CaseCarListBean>>(){}.getType();
        GetRequest<RspModel<CaseCarListBean>> request = OkGo
                .get("http://203.0.113.10:10090/zc-biz/basParkParkinginfo/pages");
        request.params("page",page,new boolean[0]);
        // Every page holds 10 rows; page 2 asks for rows 11 to 20.
        request.params("rows",10,new boolean[0]);
        // A null model sends only paging, with no filter parameters.
        if (model!=null){
            request.params("carNo",model.getCarNo(),new boolean[0]);
            request.params("parkingStatus",model.getParkingStatus(),new boolean[0]);
            request.params("parkingNo",model.getParkingNo(),new boolean[0]);
            // The in and out dates each go as a Left and a Right parameter, copied straight from
            // the model.
            request.params("parkingInDateLeft",model.getParkingInDateLeft(),new boolean[0]);
            request.params("parkingInDateRight",model.getParkingInDateRight(),new boolean[0]);
            request.params("parkingOutDateLeft",model.getParkingOutDateLeft(),new boolean[0]);
            request.params("parkingOutDateRight",model.getParkingOutDateRight(),new boolean[0]);
        }
        request.converter(new JsonConvert<RspModel<CaseCarListBean>>(type))
                .adapt(new ObservableBody<RspModel<CaseCarListBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RspModel<CaseCarListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base presenter's addDisposable, which
                        // is the only place this class passes it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RspModel<CaseCarListBean> model) {
                        if (view==null)return;
                        if (model.success()){
                            // Example: a call with page 1 ends in loadDetailData, and a call with
                            // page 4 ends in loadMoreDetailData.
                            if (page>1)
                                view.loadMoreDetailData(model.getData());
                            else view.loadDetailData(model.getData());
                        }else {
                            // A false success() still comes through onNext; the response goes to
                            // Factory.decodeRspCode first, then the view receives null in place of
                            // data.
                            Factory.decodeRspCode(model);
                            if (page>1)
                                view.loadMoreDetailData(null);
                            else view.loadDetailData(null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Shows the error's toString as a toast, then uses the onNext page rule to
                        // send null to the matching callback.
                        BaseApplication.showToast(e.toString());
                        if (page>1)
                            view.loadMoreDetailData(null);
                        else view.loadDetailData(null);
                    }

                    // Empty on purpose in effect: onNext and onError already cover every outcome
                    // the view is told about.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
