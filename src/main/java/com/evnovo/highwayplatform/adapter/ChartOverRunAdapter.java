/*
 * Chart rows giving five rate columns per name, plus their total, from ChartOverRunBean.
 */
package com.evnovo.highwayplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.ChartOverRunBean;

import java.util.ArrayList;

public class ChartOverRunAdapter extends BaseQuickAdapter<ChartOverRunBean, BaseViewHolder> {

    public ChartOverRunAdapter() {
        super(R.layout.over_item_layout, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChartOverRunBean temp) {
        baseViewHolder.setText(R.id.chart_tv_one, temp.getName());
        baseViewHolder.setText(R.id.chart_tv_two, temp.getRate1()+"");
        baseViewHolder.setText(R.id.chart_tv_three, temp.getRate2()+"");
        baseViewHolder.setText(R.id.chart_tv_four, temp.getRate3()+"");
        baseViewHolder.setText(R.id.chart_tv_five, temp.getRate4()+"");
        baseViewHolder.setText(R.id.chart_tv_six, temp.getRate5()+"");
        // The parentheses sum first, so rates 1, 2, 3, 4, 5 show as 15 rather than the joined text
        // 12345.
        baseViewHolder.setText(R.id.chart_tv_all, (temp.getRate1()+temp.getRate2()+
                temp.getRate3()+temp.getRate4()+temp.getRate5())+"");
    }

}
