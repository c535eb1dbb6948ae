/*
 * Declares the view and presenter pair for a paged inspection task list: the presenter's getData
 * takes a page number and filter model, and the view receives each page.
 */
package com.evnovo.highwayplatform.presenter.control;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.control.InspectionListBean;
import com.evnovo.highwayplatform.model.request.InspectionListModel;

public interface InspectionListContract {

    interface View extends BaseContract.View<Presenter> {
        void loadDetailData(InspectionListBean result);

        void loadMoreDetailData(InspectionListBean result);
    }

    interface Presenter extends BaseContract.Presenter {
        void getData(int page, InspectionListModel model);
    }
}
