/*
 * Requests one page of ten notice records, optionally filtered by party name, illegal behaviour,
 * notify-time range, notice type and a search condition, and narrowed to the signed-in account's
 * area. getData builds the GET request, converts the JSON body into an RspModel, runs the call on
 * an IO thread and delivers the result on the Android main thread. The page number decides which
 * view callback gets the data, and the failure paths pass null to that same callback.
 */
package com.evnovo.highwayplatform.presenter.letters;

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
import com.evnovo.highwayplatform.model.bean.letter.LetterListItemBean;
import com.evnovo.highwayplatform.model.request.ResponseListModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class ResponseListPresent extends BasePresenter<ResponseListContract.View> implements ResponseListContract.Presenter {

    public ResponseListPresent(ResponseListContract.View view) {
        super(view);
    }


    @Override
    public void getData(final int page, ResponseListModel model) {
        // The view is read once when the request starts and captured by the callbacks, which run
        // later on the main thread.
        final ResponseListContract.View view = getView();
        // The TypeToken subclass keeps RspModel<LetterListItemBean> as a full generic type at
        // runtime so JsonConvert can parse the body into it.
        Type type = new TypeToken<RspModel<LetterListItemBean>>() {
        }.getType();
        GetRequest<RspModel<LetterListItemBean>> request = OkGo
                .get("http://203.0.113.10:10090/zc-biz/caseOrderNotice/page");
        request.params("page", page);
        // Page size is fixed at 10 rows; only the page number comes from the caller.
        request.params("rows", 10);
        // A null model is allowed: the request then carries only paging and area parameters, with
        // no filters.
        if (model != null) {
            request.params("partyName", model.getPartyName());
            request.params("illegalBehavior", model.getIllegalBehavior());
            request.params("startNotifyTime", model.getStartNotifyTime());
            request.params("endNotifyTime", model.getEndNotifyTime());
            request.params("noticeType", model.getNoticeType());
            request.params("searchCondition", model.getSearchCondition());
        }
        // Area keys here are areaCity and areaCounty; level "1" sends the city, level "2" sends
        // city and county, and any other level sends neither.
        if (Account.getUserLevel().equals("1")) {
            request.params("areaCity", Account.getAreaCity());
        } else if (Account.getUserLevel().equals("2")) {
            request.params("areaCity", Account.getAreaCity());
            request.params("areaCounty", Account.getAreaCounty());
        }
        request
                .converter(new JsonConvert<>(type))
                .adapt(new ObservableBody<RspModel<LetterListItemBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RspModel<LetterListItemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RspModel<LetterListItemBean> listRspModel) {
                        if (view == null) {
                            return;
                        }
                        if (listRspModel.success()) {
                            // Any page above 1, such as 2, goes to loadMoreDetailData; page 1 or
                            // lower goes to loadDetailData.
                            if (page > 1) {
                                view.loadMoreDetailData(listRspModel.getData());
                            } else {
                                view.loadDetailData(listRspModel.getData());
                            }
                        } else {
                            // On a non-success response the view gets null, as after a failure.
                            Factory.decodeRspCode(listRspModel);
                            // The page split matches the success branch, so the callback that
                            // would hold this page's data receives null instead.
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
