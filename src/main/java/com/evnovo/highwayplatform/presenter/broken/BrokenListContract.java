/*
 * Pairs the paged dishonest-list presenter with its view: the presenter fetches one page for the
 * given filters and calls one of the two view methods, chosen by page number.
 */
package com.evnovo.highwayplatform.presenter.broken;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.broken.BrokenListBean;
import com.evnovo.highwayplatform.model.work.BrokenListModel;

/**
 * 失信列表业务逻辑
 */

public interface BrokenListContract {
    interface Presenter extends BaseContract.Presenter {
        // 分页获取列表数据
        void getData(int page,BrokenListModel requestModel);
    }
    /**
     * In the shown presenter, a null argument to either method means the request failed.
     */
    interface View extends BaseContract.View<Presenter> {

        // first page of data
        void loadDetailData(BrokenListBean result);

        // further page of data
        void loadMoreDetailData(BrokenListBean result);
    }
}
