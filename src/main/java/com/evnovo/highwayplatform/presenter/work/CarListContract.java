/*
 * Defines the presenter–view pair for the paged vehicle list. The presenter fetches a page using a
 * CarListModel filter, and the view receives either a first page or an appended page.
 */
package com.evnovo.highwayplatform.presenter.work;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.source.CarListItemBean;
import com.evnovo.highwayplatform.model.work.CarListModel;

import java.util.List;

public interface CarListContract {

    interface Presenter extends BaseContract.Presenter {
        // 获取数据
        void getData(int page, CarListModel model);
    }

    interface View extends BaseContract.View<Presenter> {
        // 加载数据
        void loadData(List<CarListItemBean> dataList);

        // 加载更多数据
        void loadMoreData(List<CarListItemBean> dataList);
    }
}
