/*
 * Loads one page of scene list items for a search screen, using OkGo with an RxJava adapter.
 * getData builds a GET with a fixed page size and the search filters, converts the body into an
 * RspModel through JsonConvert, and delivers it on the Android main thread. The page number
 * decides the route: page 1 or below refreshes the list, while higher pages append to it. Failures
 * send null down the same route.
 */
package com.evnovo.highwayplatform.presenter.scence;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.factory.presenter.BasePresenter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.JsonConvert;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.scene.SceneListItemBean;
import com.evnovo.highwayplatform.model.request.SearchCarTheSceneModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class SearchTheScenePresent extends BasePresenter<CarTheSceneListContract.View> implements CarTheSceneListContract.Presenter {
    public SearchTheScenePresent(CarTheSceneListContract.View mView) {
        super(mView);
    }

    @Override
    public void getData(final int page, SearchCarTheSceneModel model) {
        final CarTheSceneListContract.View view = getView();
        // The TypeToken keeps the full generic type RspModel<SceneListItemBean>, which JsonConvert
        // needs because the type argument is erased at runtime.
        Type type = new TypeToken<RspModel<SceneListItemBean>>() {
        }.getType();
        GetRequest<RspModel<SceneListItemBean>> request = OkGo.<RspModel<SceneListItemBean>>
                get("http://203.0.113.1:10090/zc-biz/caseSite/page");
        request.params("page", page, new boolean[0]);
        // The page size is fixed at 10 rows per request, whatever the search model holds.
        request.params("rows", 10, new boolean[0]);
        // With a null model, only the paging parameters are sent. With a model, all six filters
        // are added, including any whose getters return null or empty values.
        if (model != null) {
            request.params("licensePlate", model.getLicensePlate(), new boolean[0]);
            request.params("admissionReason", model.getAdmissionReason(), new boolean[0]);
            request.params("startCaptureTime", model.getStartCaptureTime(), new boolean[0]);
            request.params("endCaptureTime", model.getEndCaptureTime(), new boolean[0]);
            request.params("dealState", model.getDealState(), new boolean[0]);
            request.params("parkId", model.getParkId(), new boolean[0]);
        }

        request.converter(new JsonConvert<RspModel<SceneListItemBean>>(type))
                .adapt(new ObservableBody<RspModel<SceneListItemBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RspModel<SceneListItemBean>>() {



                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the base presenter through
                        // addDisposable as soon as it starts.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RspModel<SceneListItemBean> model) {
                        if (view == null) return;
                        if (model.success()) {
                            // The page number picks the callback: page 2 or higher appends via
                            // loadMoreDetailData, while page 1, 0 or a negative page refreshes via
                            // loadDetailData.
                            if (page > 1) {
                                view.loadMoreDetailData(model.getData());
                            } else {
                                view.loadDetailData(model.getData());
                            }
                        } else {
                            // On a failed response, the model is first passed to
                            // Factory.decodeRspCode, then null goes to the same callback the page
                            // would have used, so the view hears back for this page either way.
                            Factory.decodeRspCode(model);
                            if (page > 1) {
                                view.loadMoreDetailData(null);
                            } else {
                                view.loadDetailData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or conversion errors show the exception text as a toast, then
                        // send null down the same page-based route.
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
