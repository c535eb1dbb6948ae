/*
 * Declares the view and presenter pair for a paged road event list: the presenter's getData takes
 * a page number and an optional filter model, and the view receives each page.
 */
package com.evnovo.highwayplatform.presenter.road;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.road.HighwayListItemBean;
import com.evnovo.highwayplatform.model.request.HighwayListModel;

public interface HighwayListContract {

    interface View extends BaseContract.View<Presenter> {
        void loadDetailData(HighwayListItemBean result);

        void loadMoreDetailData(HighwayListItemBean result);
    }

    interface Presenter extends BaseContract.Presenter {
        void getData(int page, HighwayListModel model);
    }
}
