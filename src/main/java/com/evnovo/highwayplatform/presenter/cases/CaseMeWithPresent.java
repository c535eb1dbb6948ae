/*
 * Fetches one page of a remote list chosen by an account and a query value, then gives it to the
 * view. getData reads account and queryParam from the model together with paging and sends a GET
 * request. The JSON body becomes RspModel<CaseListBean> on an IO thread and is delivered on the
 * main thread. Page 1 or below goes to loadDetailData, higher pages go to loadMoreDetailData, and
 * a failure passes null there instead.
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

public class CaseMeWithPresent extends BasePresenter<CaseMeWithContract.View> implements CaseMeWithContract.Presenter{

    public CaseMeWithPresent(CaseMeWithContract.View view) {
        super(view);
    }
    @Override
    public void getData(final int page, CaseIsDealtWithModel model) {

        // Taken once before the request, then used by every callback.
        final CaseMeWithContract.View view=getView();
        // The TypeToken keeps the generic argument CaseListBean at runtime for JsonConvert to
        // parse into.
        Type type=new TypeToken<RspModel<CaseListBean>>(){}.getType();
        GetRequest<RspModel<CaseListBean>> request = OkGo
                .get("http://203.0.113.10:10090/zc-biz/case/getCaseByAccount");
        // The model is read here with no null check, so callers must pass a non-null model.
        request.params("account",model.getAccount(),new boolean[0]);
        request.params("page",page,new boolean[0]);
        // Page size is fixed at 10; page 2 asks for rows 11 to 20.
        request.params("rows",10,new boolean[0]);
        request.params("queryParam",model.getQueryParam(),new boolean[0]);
        request.converter(new JsonConvert<RspModel<CaseListBean>>(type))
                .adapt(new ObservableBody<RspModel<CaseListBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RspModel<CaseListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RspModel<CaseListBean> model) {
                        if (view==null)return;
                        if (model.success()){
                            // Example: page 1 calls loadDetailData, and page 3 calls
                            // loadMoreDetailData.
                            if (page>1)
                                view.loadMoreDetailData(model.getData());
                            else view.loadDetailData(model.getData());
                        }else {
                            // A false success() arrives in onNext; the response goes to
                            // Factory.decodeRspCode, then the view receives null.
                            Factory.decodeRspCode(model);
                            if (page>1)
                                view.loadMoreDetailData(null);
                            else view.loadDetailData(null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Shows the error as a toast and reports null using the same page split as
                        // onNext.
                        BaseApplication.showToast(e.toString());
                        if (page>1)
                            view.loadMoreDetailData(null);
                        else view.loadDetailData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
