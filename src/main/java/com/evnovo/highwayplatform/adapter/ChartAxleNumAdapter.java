/*
 * Table rows for a chart sheet giving, per name, the counts for two to six axles and for other
 * axles, plus a row total.
 */
package com.evnovo.highwayplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.ChartAxleNumBean;

import java.util.ArrayList;

public class ChartAxleNumAdapter extends BaseQuickAdapter<ChartAxleNumBean, BaseViewHolder> {

    public ChartAxleNumAdapter() {
        super(R.layout.sheet_overrun_item_layout, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChartAxleNumBean temp) {
        baseViewHolder.setText(R.id.chart_tv_one, temp.getName());
        baseViewHolder.setText(R.id.chart_tv_two, temp.getTwoAxle()+"");
        baseViewHolder.setText(R.id.chart_tv_three, temp.getThreeAxle()+"");
        baseViewHolder.setText(R.id.chart_tv_four, temp.getFourAxle()+"");
        baseViewHolder.setText(R.id.chart_tv_five, temp.getFiveAxle()+"");
        baseViewHolder.setText(R.id.chart_tv_six, temp.getSixAxle()+"");
        // The seventh column holds the other-axle count.
        baseViewHolder.setText(R.id.chart_tv_seven, temp.getOtherAxle()+"");
        // The parentheses make the sum arithmetic before concatenation, so counts 1, 2, 3, 0, 4, 5
        // show as 15. Without them the numbers would be joined as text.
        baseViewHolder.setText(R.id.chart_tv_all, (temp.getTwoAxle()+temp.getThreeAxle()+temp.getFourAxle()
        +temp.getFiveAxle()+temp.getSixAxle()+temp.getOtherAxle())+"");
    }

}
