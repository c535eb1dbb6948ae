/*
 * Defines the contract between a paged scene list screen and its presenter: the presenter fetches
 * one page for a search model, and the view receives either a first page or an appended page.
 */
package com.evnovo.highwayplatform.presenter.scence;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.scene.SceneListItemBean;
import com.evnovo.highwayplatform.model.request.SearchCarTheSceneModel;

public interface CarTheSceneListContract {
    interface View extends BaseContract.View<Presenter>{
        void loadDetailData(SceneListItemBean data);
        void loadMoreDetailData(SceneListItemBean data);
    }
    interface Presenter extends BaseContract.Presenter{
        void getData(int page, SearchCarTheSceneModel model);
    }
}
