/*
 * Shows CarNumberBean search results as single-line item_search_car rows, writing each entry's
 * name into tv_query_car; the list starts with no data and is filled later through the base
 * adapter.
 */
package com.evnovo.highwayplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.CarNumberBean;

public class SearchCarAdapter extends BaseQuickAdapter<CarNumberBean, BaseViewHolder> {
    public SearchCarAdapter(){
        super(R.layout.item_search_car,null);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarNumberBean stationBean) {
        baseViewHolder.setText(R.id.tv_query_car, stationBean.getName());
    }
}
