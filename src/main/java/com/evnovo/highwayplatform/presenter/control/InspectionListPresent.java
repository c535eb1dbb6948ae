/*
 * Requests one page of ten task records, filtered by the model's car number, warning-time range,
 * intercept status and query text, and narrowed to the signed-in account's area. getData builds
 * the GET request, converts the JSON body into an RspModel, runs the call on an IO thread and
 * delivers the result on the Android main thread. The page number alone decides which view
 * callback gets the data, and the failure paths still call that callback with null.
 */
package com.evnovo.highwayplatform.presenter.control;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.factory.presenter.BasePresenter;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.JsonConvert;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.control.InspectionListBean;
import com.evnovo.highwayplatform.model.request.InspectionListModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class InspectionListPresent extends BasePresenter<InspectionListContract.View> implements InspectionListContract.Presenter {
    public InspectionListPresent(InspectionListContract.View view) {
        super(view);
    }

    @Override
    public void getData(final int page, InspectionListModel model) {
        // The view is read once when the request starts and captured by the callbacks below, which
        // run later on the main thread.
        final InspectionListContract.View view = getView();
        // The anonymous TypeToken subclass keeps the full generic type
        // RspModel<InspectionListBean> at runtime, and JsonConvert is given it to parse the body.
        Type type = new TypeToken<RspModel<InspectionListBean>>() {
        }.getType();
        GetRequest<RspModel<InspectionListBean>> request = OkGo
                .get("http://203.0.113.10:10090/zc-biz/zzd/selectControlTask");
        // model must not be null here, since its getters are called with no check.
        request.params("carNo", model.getCarNo());
        // Level "1" sends only the city code, level "2" sends city and county codes, and any other
        // level sends no area code.
        if (Account.getUserLevel().equals("1")) {
            request.params("cityCode", Account.getAreaCity());
        } else if (Account.getUserLevel().equals("2")) {
            request.params("cityCode", Account.getAreaCity());
            request.params("countyCode", Account.getAreaCounty());
        }
        request.params("startWarningTime", model.getStartWarningTime());
        request.params("endWarningTime", model.getEndWarningTime());
        request.params("interceptStatus", model.getInterceptStatus());
        request.params("page", page);
        // Page size is fixed at 10 rows; only the page number comes from the caller.
        request.params("rows", 10);
        request.params("queryParam", model.getQueryParam());
        request
                .converter(new JsonConvert<>(type))
                .adapt(new ObservableBody<RspModel<InspectionListBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RspModel<InspectionListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RspModel<InspectionListBean> listRspModel) {
                        if (view == null) {
                            return;
                        }
                        if (listRspModel.success()) {
                            // Any page above 1, for example 2, goes to loadMoreDetailData; page 1,
                            // or 0 or a negative number, goes to loadDetailData.
                            if (page > 1) {
                                view.loadMoreDetailData(listRspModel.getData());
                            } else {
                                view.loadDetailData(listRspModel.getData());
                            }
                        } else {
                            // On a non-success response the view gets null, as after a failure.
                            Factory.decodeRspCode(listRspModel);
                            // Same page split as the success branch, so the callback that would
                            // have taken this page's data is the one told it failed.
                            if (page > 1) {
                                view.loadMoreDetailData(null);
                            } else {
                                view.loadDetailData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors show the exception text as a toast, then
                        // report null to the callback this page would use on success.
                        BaseApplication.showToast(e.toString());
                        if (page > 1) {
                            view.loadMoreDetailData(null);
                        } else {
                            view.loadDetailData(null);
                        }

                    }

                    // Nothing is done on completion; the view was already told in onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
