/*
 * Shows PersonInfoBean search results in the same item_search_car row that the car search list
 * uses, so one layout serves both lists, with each person's ID number as the only text.
 */
package com.evnovo.highwayplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.search.PersonInfoBean;

import java.util.List;

public class SearchDriverAdapter extends BaseQuickAdapter<PersonInfoBean, BaseViewHolder> {

    public SearchDriverAdapter(List<PersonInfoBean> data) {
        super(R.layout.item_search_car, null);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PersonInfoBean personInfoBean) {
        baseViewHolder.setText(R.id.tv_query_car, personInfoBean.getIdNumber());
    }
}
