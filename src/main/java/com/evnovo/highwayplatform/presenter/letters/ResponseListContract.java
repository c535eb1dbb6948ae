/*
 * Declares the view and presenter pair for a paged notice list: the presenter's getData takes a
 * page number and an optional filter model, and the view receives each page.
 */
package com.evnovo.highwayplatform.presenter.letters;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.letter.LetterListItemBean;
import com.evnovo.highwayplatform.model.request.ResponseListModel;

public interface ResponseListContract {

    interface View extends BaseContract.View<Presenter> {
        void loadDetailData(LetterListItemBean result);

        void loadMoreDetailData(LetterListItemBean result);
    }

    interface Presenter extends BaseContract.Presenter {
        void getData(int page, ResponseListModel model);
    }
}
