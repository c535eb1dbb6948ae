/*
 * Pairs a view and a presenter for a paged list, whose getData takes a page number and a filter
 * model and answers through the view's load methods.
 */
package com.evnovo.highwayplatform.presenter.cases;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.casev.CaseListBean;
import com.evnovo.highwayplatform.model.request.CaseIsDealtWithModel;

public interface CaseIsDealtWithContract {
    interface View extends BaseContract.View<CaseIsDealtWithContract.Presenter> {
        void loadDetailData(CaseListBean detailList);
        /**
         * Receives pages above 1; null here means the request failed.
         */
        void loadMoreDetailData(CaseListBean detailList);
    }

    interface Presenter extends BaseContract.Presenter {
        void getData(int page, CaseIsDealtWithModel model);
    }
}
