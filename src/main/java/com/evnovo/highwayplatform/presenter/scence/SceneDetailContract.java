/*
 * Defines how the scene detail screen and its presenter talk to each other. Each Presenter method
 * starts one request, keyed by a case id or a car number. The View receives the parsed result, or
 * a success signal, through its matching load method.
 */
package com.evnovo.highwayplatform.presenter.scence;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.scene.AuditBean;
import com.evnovo.highwayplatform.model.bean.scene.NotSceneIllegalBean;
import com.evnovo.highwayplatform.model.bean.scene.OtherInfo;
import com.evnovo.highwayplatform.model.bean.scene.SceneListBean;

import java.util.List;

public interface SceneDetailContract {

    interface View extends BaseContract.View<Presenter> {
        void loadInFoData(SceneListBean data);

        void loadSceneData(List<SceneListBean> data);

        void loadNoSceneData(List<NotSceneIllegalBean> data);

        void loadOtherInFoData(OtherInfo data);

        void loadCommitComeEndSuccess();

        void loadCommitOtherSuccess();

        void loadCommitExamineSuccess();

        /**
         * Receives true only when the server reported a result of exactly 1 for the car number;
         * the presenter passes false for any other result.
         */
        void loadNoScenePower(boolean isSuccess);
    }

    interface Presenter extends BaseContract.Presenter {
        void getCaseInFo(int caseId);

        void getCaseOtherInFo(int caseId);

        void getSceneInFo(String carNumber);

        void getNotSceneInFo(String carNumber);

        void commitOtherInfo(OtherInfo otherInfo);

        void commitExamine(AuditBean bean);

        void commitComeEnd(AuditBean bean);

        void getNoScenePower(String carNumber);
    }
}
