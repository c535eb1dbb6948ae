/*
 * Chart rows listing, per name, five status values from ChartBean in a fixed column order, each
 * turned into text.
 */
package com.evnovo.highwayplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.ChartBean;

import java.util.ArrayList;

public class ChartStateAdapter extends BaseQuickAdapter<ChartBean, BaseViewHolder> {

    public ChartStateAdapter() {
        super(R.layout.sheet_item_layout, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChartBean temp) {
        baseViewHolder.setText(R.id.chart_tv_one, temp.getName());
        baseViewHolder.setText(R.id.chart_tv_two, temp.getDcj()+"");
        baseViewHolder.setText(R.id.chart_tv_three, temp.getDsh()+"");
        baseViewHolder.setText(R.id.chart_tv_four, temp.getDla()+"");
        baseViewHolder.setText(R.id.chart_tv_five, temp.getYla()+"");
        // The sixth column shows getZs as delivered; no total is computed here, unlike the other
        // chart adapters.
        baseViewHolder.setText(R.id.chart_tv_six, temp.getZs()+"");
    }

}
