/*
 * Fetches one page of a company's vehicle list over HTTP with OkGo and passes the parsed records
 * to the view. The first page replaces the list and later pages are appended. A failed request and
 * a server reply that reports failure both show the same network error message.
 */
package com.evnovo.highwayplatform.presenter.work;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.factory.presenter.BasePresenter;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.source.CarListBean;
import com.evnovo.highwayplatform.model.work.CarListModel;

public class CarListPresent extends BasePresenter<CarListContract.View> implements CarListContract.Presenter {

    public CarListPresent(CarListContract.View view) {
        super(view);
    }

    @Override
    public void getData(final int page, CarListModel model) {
        final CarListContract.View view = getView();
        // The model's id is appended to the path, and the request is tagged with this presenter so
        // pending calls can be cancelled by that tag.
        GetRequest<RspModel<CarListBean>> request = OkGo.<RspModel<CarListBean>>get("http://203.0.113.10:10090/zc-biz/companyCar/list/" + model.getId())
                .tag(this);
        request.params("page", page);
        // Page size is fixed at 10 rows, and the car number filter is sent only when it is not
        // blank.
        request.params("rows", 10);
        if (StringUtils.isNotBlank(model.getCarNumber())) {
            request.params("carNo", model.getCarNumber());
        }
        request.execute(new JsonCallback<RspModel<CarListBean>>() {
            @Override
            public void onSuccess(Response<RspModel<CarListBean>> response) {
                if (view == null) {
                    return;
                }
                RspModel<CarListBean> model = response.body();
                if (model.success()) {
                    CarListBean dataInfo = model.getData();
                    // Page 2 and later are appended through loadMoreData, while page 1, or any
                    // value at or below 1, replaces the list through loadData.
                    if (page > 1) {
                        view.loadMoreData(dataInfo.getRecords());
                    } else {
                        view.loadData(dataInfo.getRecords());
                    }
                } else {
                    view.showError(R.string.network_error);
                }
            }

            @Override
            public void onError(Response<RspModel<CarListBean>> response) {
                super.onError(response);
                if (view == null) {
                    return;
                }
                view.showError(R.string.network_error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
