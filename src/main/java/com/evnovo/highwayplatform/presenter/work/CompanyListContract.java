/*
 * Defines the presenter–view pair for the paged company list. getData requests a page filtered by
 * a CompanyListModel, and the view either shows a fresh first page or appends further pages.
 */
package com.evnovo.highwayplatform.presenter.work;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.source.CompanyListItemBean;
import com.evnovo.highwayplatform.model.work.CompanyListModel;

import java.util.List;

public interface CompanyListContract {

    interface Presenter extends BaseContract.Presenter {
        // 获取数据
        void getData(int page, CompanyListModel model);
    }

    interface View extends BaseContract.View<Presenter> {
        // 加载数据
        void loadData(List<CompanyListItemBean> dataList);

        // 加载更多数据
        void loadMoreData(List<CompanyListItemBean> dataList);
    }
}
