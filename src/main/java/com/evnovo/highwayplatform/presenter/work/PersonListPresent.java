/*
 * Fetches one page of a company's employees and passes the records to the view, ten per page. A
 * name filter is added only when it is not blank. On success, page 1 replaces the list and later
 * pages append. An unsuccessful response and a transport error both show the network-error
 * message.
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
import com.evnovo.highwayplatform.model.bean.source.PersonListItemBean;
import com.evnovo.highwayplatform.model.work.PersonListModel;

/**
 * Loads one page of a source company's employees; the company id goes in the request path.
 */
public class PersonListPresent extends BasePresenter<PersonListContract.View> implements PersonListContract.Presenter {

    public PersonListPresent(PersonListContract.View view) {
        super(view);
    }

    @Override
    public void getData(final int page, PersonListModel model) {
        final PersonListContract.View view = getView();
        // PersonListModel.getId returns an empty string for null, so an unset id gives a path that
        // ends in the slash rather than in the text null.
        GetRequest<RspModel<ListTempModel<PersonListItemBean>>> request = OkGo.<RspModel<ListTempModel<PersonListItemBean>>>get("http://203.0.113.10:10090/zc-biz/companyPerson/list/" + model.getId())
                .tag(this);
        request.params("page", page);
        request.params("rows", 10);
        if (StringUtils.isNotBlank(model.getPersonName())) {
            // The name filter is sent under the parameter name userName, not personName.
            request.params("userName", model.getPersonName());
        }
        request.execute(new JsonCallback<RspModel<ListTempModel<PersonListItemBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<ListTempModel<PersonListItemBean>>> response) {
                if (view == null) {
                    return;
                }
                // This local shadows the request model parameter; only the response body is used
                // from here on.
                RspModel<ListTempModel<PersonListItemBean>> model = response.body();
                if (model.success()) {
                    // page is final so the callback can read it; for example, page 2 appends
                    // through loadMoreData.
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
            public void onError(Response<RspModel<ListTempModel<PersonListItemBean>>> response) {
                super.onError(response);
                if (view == null) {
                    return;
                }
                view.showError(R.string.network_error);
            }
        });
    }
}
