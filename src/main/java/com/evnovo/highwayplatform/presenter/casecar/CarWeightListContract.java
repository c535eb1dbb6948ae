/*
 * Pairs a view and a presenter for a paged list: getData takes a page number and a filter model,
 * and each result comes back through one of the view's two load methods.
 */
package com.evnovo.highwayplatform.presenter.casecar;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.casecar.CarWeightListBean;
import com.evnovo.highwayplatform.model.request.CarWeightModel;

public interface CarWeightListContract {

    interface View extends BaseContract.View<CarWeightListContract.Presenter> {
        /**
         * The presenter below calls this for page 1 or lower, and passes null when the request
         * fails.
         */
        void loadDetailData(CarWeightListBean list);
        void loadMoreDetailData(CarWeightListBean list);
    }

    interface Presenter extends BaseContract.Presenter {
        void getData(int page, CarWeightModel model);
    }
}
