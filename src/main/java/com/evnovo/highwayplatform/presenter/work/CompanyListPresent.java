/*
 * Fetches one page of source companies over HTTP and hands the records to the view. The page size
 * is fixed at ten, and the name and city filters are added only when they are not blank. The
 * callback chooses between replacing and appending the list based on the page number. Unsuccessful
 * responses and transport errors both show the same network-error message.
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
import com.evnovo.highwayplatform.model.bean.base.ListTempModel;
import com.evnovo.highwayplatform.model.bean.source.CompanyListItemBean;
import com.evnovo.highwayplatform.model.work.CompanyListModel;

/**
 * Loads one page of source companies, filtered by name and city.
 */
public class CompanyListPresent extends BasePresenter<CompanyListContract.View> implements CompanyListContract.Presenter {

    public CompanyListPresent(CompanyListContract.View view) {
        super(view);
    }

    @Override
    public void getData(final int page, CompanyListModel model) {
        // The view is read once here, so both callbacks use the view present when the request was
        // made. The null checks below only cover it being absent at that moment.
        final CompanyListContract.View view = getView();
        // Tagging the request with this presenter lets pending calls be cancelled by that tag
        // through the HTTP library.
        GetRequest<RspModel<ListTempModel<CompanyListItemBean>>> request = OkGo.<RspModel<ListTempModel<CompanyListItemBean>>>get("http://203.0.113.10:10090/zc-biz/sourceCompany/page")
                .tag(this);
        request.params("page", page);
        request.params("rows", 10);
        if (StringUtils.isNotBlank(model.getSourceCompany())) {
            request.params("sourceCompany", model.getSourceCompany());
        }
        if (StringUtils.isNotBlank(model.getAreaCity())) {
            request.params("areaCity", model.getAreaCity());
        }
        request.execute(new JsonCallback<RspModel<ListTempModel<CompanyListItemBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<ListTempModel<CompanyListItemBean>>> response) {
                if (view == null) {
                    return;
                }
                RspModel<ListTempModel<CompanyListItemBean>> model = response.body();
                if (model.success()) {
                    // Page 1 or lower replaces the list and any later page appends; for example,
                    // page 3 goes to loadMoreData.
                    if (page > 1) {
                        view.loadMoreData(model.getData().getRecords());
                    } else {
                        view.loadData(model.getData().getRecords());
                    }
                } else {
                    view.showError(R.string.network_error);
                }
            }

            @Override
            public void onError(Response<RspModel<ListTempModel<CompanyListItemBean>>> response) {
                super.onError(response);
                if (view == null) {
                    return;
                }
                view.showError(R.string.network_error);
            }
        });
    }
}
