/*
 * Requests one page of ten road event records for the signed-in account's province, city and
 * county, optionally filtered by status, type, date range, road, department and reporting user.
 * getData builds the GET request, converts the JSON body into an RspModel, runs the call on an IO
 * thread and delivers the result on the Android main thread. The page number decides which view
 * callback gets the data, and the failure paths pass null to that same callback.
 */
package com.evnovo.highwayplatform.presenter.road;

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
import com.evnovo.highwayplatform.model.bean.road.HighwayListItemBean;
import com.evnovo.highwayplatform.model.request.HighwayListModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class HighwayListPresent extends BasePresenter<HighwayListContract.View> implements HighwayListContract.Presenter {
    public HighwayListPresent(HighwayListContract.View view) {
        super(view);
    }

    @Override
    public void getData(final int page, HighwayListModel model) {
        // The view is read once when the request starts and captured by the callbacks, which run
        // later on the main thread.
        final HighwayListContract.View view = getView();
        // The TypeToken subclass keeps RspModel<HighwayListItemBean> as a full generic type at
        // runtime so JsonConvert can parse the body into it.
        Type type = new TypeToken<RspModel<HighwayListItemBean>>() {
        }.getType();
        GetRequest<RspModel<HighwayListItemBean>> request = OkGo
                .get("http://203.0.113.10:10090/zc-biz/basevent/page");
        request.params("page", page);
        request.params("rows", 10);
        // Unlike the level checks in the other list presenters, all three area codes are sent
        // whatever the user level is.
        request.params("provinceCode", Account.getAreaProvince());
        request.params("cityCode", Account.getAreaCity());
        request.params("countyCode", Account.getAreaCounty());
        // With a null model only paging and area parameters go out, so the list is not filtered
        // further.
        if (model != null) {
            request.params("status", model.getStatus());
            request.params("type", model.getType());
            request.params("findDateLeft", model.getFindDateLeft());
            request.params("findDateRight", model.getFindDateRight());
            request.params("roadId", model.getRoadId());
            // The model's department and user fields are sent under the keys deptCodeListQuery and
            // reportUser.
            request.params("deptCodeListQuery", model.getCreateDept());
            request.params("reportUser", model.getCreateUser());
        }
        request
                .converter(new JsonConvert<>(type))
                .adapt(new ObservableBody<RspModel<HighwayListItemBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RspModel<HighwayListItemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RspModel<HighwayListItemBean> highwayListItemBeanRspModel) {
                        if (view == null) {
                            return;
                        }
                        if (highwayListItemBeanRspModel.success()) {
                            // Any page above 1, such as 2, goes to loadMoreDetailData; page 1 or
                            // lower goes to loadDetailData.
                            if (page > 1) {
                                view.loadMoreDetailData(highwayListItemBeanRspModel.getData());
                            } else {
                                view.loadDetailData(highwayListItemBeanRspModel.getData());
                            }
                        } else {
                            // On a non-success response the view gets null, as after a failure.
                            Factory.decodeRspCode(highwayListItemBeanRspModel);
                            // The page split matches the success branch, so the callback for this
                            // page receives null instead of data.
                            if (page > 1) {
                                view.loadMoreDetailData(null);
                            } else {
                                view.loadDetailData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors show the exception text as a toast, then
                        // report null to the callback chosen by the page number.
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
