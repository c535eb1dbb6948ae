/*
 * Pairs a view and a presenter for a paged list, where getData takes a page number and filter
 * model and results return through loadDetailData or loadMoreDetailData.
 */
package com.evnovo.highwayplatform.presenter.casecar;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.casecar.CaseCarListBean;
import com.evnovo.highwayplatform.model.request.CaseCarListModel;

public interface CaseCarListContract {

    interface View extends BaseContract.View<CaseCarListContract.Presenter> {
        /**
         * Called for page 1 or lower; a null argument means the request failed.
         */
        void loadDetailData(CaseCarListBean mCaseListBean);
        void loadMoreDetailData(CaseCarListBean mCaseListBean);
    }

    interface Presenter extends BaseContract.Presenter {
        void getData(int page, CaseCarListModel carListModel);
    }
}
