/*
 * Two-column chart rows giving a place name and its count from ChartNativePlaceBean, starting from
 * an empty list.
 */
package com.evnovo.highwayplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.ChartNativePlaceBean;

import java.util.ArrayList;

public class ChartNativePlaceAdapter extends BaseQuickAdapter<ChartNativePlaceBean, BaseViewHolder> {

    public ChartNativePlaceAdapter() {
        super(R.layout.sheet_place_item_layout, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChartNativePlaceBean temp) {
        baseViewHolder.setText(R.id.chart_tv_one, temp.getName());
        // The count is turned into text by appending the empty string.
        baseViewHolder.setText(R.id.chart_tv_two, temp.getNum() + "");
    }

}
