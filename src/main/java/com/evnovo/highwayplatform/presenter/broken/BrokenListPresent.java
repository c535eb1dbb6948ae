/*
 * Fetches one page of the dishonest list. getData picks the list endpoint from the model's type
 * and adds the page, a fixed row count and three filters as query parameters. The request runs on
 * an io thread, and results arrive on the main thread. A page number above 1 goes to
 * loadMoreDetailData and any other page to loadDetailData; on a failed response or an error, the
 * same method is called with null.
 */
package com.evnovo.highwayplatform.presenter.broken;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.factory.presenter.BasePresenter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.JsonConvert;
import com.evnovo.highwayplatform.frags.broken.SearchBrokenListFragment;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.broken.BrokenListBean;
import com.evnovo.highwayplatform.model.work.BrokenListModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class BrokenListPresent extends BasePresenter<BrokenListContract.View> implements BrokenListContract.Presenter {


    public BrokenListPresent(BrokenListContract.View view) {
        super(view);
    }

    @Override
    public void getData(int page, BrokenListModel requestModel) {
        final BrokenListContract.View view = getView();
        // The TypeToken keeps the full generic type RspModel<BrokenListBean>, so JsonConvert can
        // build the nested bean.
        Type type = new TypeToken<RspModel<BrokenListBean>>() {
        }.getType();
        GetRequest<RspModel<BrokenListBean>> request = null;
        // TYPE_NORMAL selects the 31 list; every other type value selects the 41 list.
        if(requestModel.getType()==SearchBrokenListFragment.TYPE_NORMAL){
            request = OkGo.get("http://203.0.113.10:10090/zc-biz/basDishonestList31/page");
        }else{
            request = OkGo.get("http://203.0.113.10:10090/zc-biz/basDishonestList41/page");
        }
        // page is sent as given; when results come back, a value of 1 or below is treated as the
        // first page.
        request.params("page", page);
        request.params("rows", 10);
        // The model getters return "" for unset filters, so every parameter is added, possibly
        // with an empty value.
        request.params("carNumber",requestModel.getCarNumber());
        request.params("tmp",requestModel.getTmp());
        request.params("toCity",requestModel.getToCity());
        request
                .converter(new JsonConvert<RspModel<BrokenListBean>>(type))
                .adapt(new ObservableBody<RspModel<BrokenListBean>>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RspModel<BrokenListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is passed to addDisposable from the presenter base.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RspModel<BrokenListBean> result) {
                        if (view == null) {
                            return;
                        }
                        if (result.success()) {
                            if (page > 1) {
                                view.loadMoreDetailData(result.getData());
                            } else {
                                view.loadDetailData(result.getData());
                            }
                        } else {
                            // A non-success code goes to Factory.decodeRspCode first, and then the
                            // view is still called with null, so a failed page still produces a
                            // callback.
                            Factory.decodeRspCode(result);
                            if (page > 1) {
                                view.loadMoreDetailData(null);
                            } else {
                                view.loadDetailData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's text is shown as a toast, and then a null result is
                        // routed by page number, as in onNext.
                        BaseApplication.showToast(e.toString());
                        if (page > 1) {
                            view.loadMoreDetailData(null);
                        } else {
                            view.loadDetailData(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
